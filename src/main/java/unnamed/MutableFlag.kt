/*
 * A MutableStateFlow as the code uses it: updateState(expect, value) is StateFlowImpl's
 * update, a plain set when expect is null and a compareAndSet otherwise.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableFlag<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {

    fun updateState(expect: Any?, value: T): Boolean {
        if (expect == null) {
            this.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expect as T, value)
    }

    companion object {
        /** MutableStateFlow(value) as the Java callers make it (UntypedValueBase/CoroutineScopes.wrapNullable). */
        @JvmStatic
        fun <T> wrapNullable(value: T): MutableFlag<T> = MutableFlag(value)
    }
}
