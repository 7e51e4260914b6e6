/*
 * LoadingStateHolder's parts (a copy of material3's tooltip state): js1 holds its two visibility values; q90, o5
 * and zl0 are the show blocks, whose bodies are not in the sources (OPEN): kept in the plainest form that compiles.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** A transition state: b the current value, c the target value, both starting at the initial one. */
class js1(initial: Any?) {
    @JvmField
    val b: MutableState<Any?> = mutableStateOf(initial)

    @JvmField
    val c: MutableState<Any?> = mutableStateOf(initial)
}

/** The start block (kind 2) on the holder. */
class q90(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val holder: LoadingStateHolder)

/** The action run under the mutex (kind 1). */
class o5(
    @JvmField val holder: LoadingStateHolder,
    @JvmField val onStart: q90,
    @JvmField val priority: MutatePriority,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
)

/** The scope block (kind 3) that runs the action under the mutex. */
class zl0(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: MutatorMutex,
    @JvmField val action: o5,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
