/*
 * SingleSubscriptionFlowManager's base and lambdas (a copy of a newer Compose runtime's snapshot-flow manager; the
 * runtime here has none). The lambdas are kept in the plainest form that compiles.
 */
package unnamed

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.channels.SendChannel

/** The manager contract: a lock, and the subscription calls the flow makes. */
abstract class SnapshotManager(@JvmField val kind: Int) {
    @JvmField
    val lock = Any()

    abstract fun clearPending(subscription: SendChannel<*>?)

    abstract fun applyPending()

    abstract fun dispose()

    abstract fun flowFor(subscription: SendChannel<*>?): Function1<*, *>

    abstract fun reset(scope: SendChannel<*>?)
}

/** The shared empty change set. */
object ChangeSets {
    @JvmField
    val EMPTY = MutableScatterSet<Any>()
}

/** The read callback flowFor hands out (kind 7). */
class ManagerLambda(@JvmField val kind: Int, @JvmField val manager: SingleSubscriptionFlowManager) : (Any) -> Unit {
    override fun invoke(value: Any) {}
}

/** The write observer the manager registers (kind 1). */
class WriteObserverLambda(@JvmField val kind: Int, @JvmField val manager: SingleSubscriptionFlowManager) : (Any) -> Unit {
    override fun invoke(value: Any) {}
}

/** Releases a write observer added to Snapshots.globalWriteObservers. */
class ObserverHandle(private val observer: (Any) -> Unit) {
    fun dispose() {
        synchronized(Snapshots.lock) {
            Snapshots.globalWriteObservers -= observer
        }
    }
}
