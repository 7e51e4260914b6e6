/*
 * SwitchInvoker cases 0 and 1 (nothing builds them): a holder of a reducer
 * store whose reset action puts the state back to its initial value, and a holder of pending work that is flushed
 * on request.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The actions every [ReducerStore] knows. */
object Reducers {
    @JvmField
    val RESET: Any = Any()
}

/** A state changed only by actions: [Reducers.RESET] restores [initial], others go through [reducer]. */
class ReducerStore(private val initial: Any?, private val reducer: (Any?, Any) -> Any?) {
    private val mutable = MutableStateFlow(initial)
    val state: StateFlow<Any?> = mutable.asStateFlow()

    fun dispatch(action: Any) {
        mutable.value = if (action === Reducers.RESET) initial else reducer(mutable.value, action)
    }
}

class ReducerHost(@JvmField val store: ReducerStore)

/** Work kept back until flushed: [flushPending] hands over what was pending and starts afresh. */
class PendingFlusher {
    private val pending = ArrayList<Any?>()

    fun add(item: Any?) {
        synchronized(pending) { pending.add(item) }
    }

    fun flushPending(): List<Any?> = synchronized(pending) {
        val items = ArrayList(pending)
        pending.clear()
        items
    }
}
