/*
 * ManifestValidator kind 3 (DataStore's one-time init, InitDataStore; DataStoreImpl keeps its
 * parts private): a store over a real StorageConnection whose first read runs the data
 * migrations under the connection's coordinator lock, the cached state, and the job-state read
 * the init-once check inlines.
 */
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.readData
import androidx.datastore.core.writeData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

typealias CompletableSignal = CompletableDeferred<Unit>

/** A loaded value and the coordinator version it was read at. */
class StoreState(@JvmField val value: Any?, @JvmField val version: Int)

class StoreEngine(@JvmField val connection: StorageConnection<Any?>) {
    @JvmField
    val stateHolder = Cache()

    /** The lock that orders reads and writes of the stored file. */
    fun runner(): InterProcessCoordinator = connection.coordinator

    /** The last loaded state; null until the first read. */
    class Cache {
        private val flow = MutableStateFlow<StoreState?>(null)
        val state: StateFlow<StoreState?> = flow.asStateFlow()

        fun update(state: StoreState) {
            flow.value = state
        }
    }

    companion object {
        /** Reads the stored value; [hasLock] tells whether the caller holds the coordinator lock. */
        @JvmStatic
        suspend fun readState(engine: StoreEngine, hasLock: Boolean): StoreState {
            val version = engine.connection.coordinator.getVersion()
            return StoreState(engine.connection.readData(), version)
        }
    }
}

/**
 * Runs under the coordinator lock: reads the value, applies each migration of the kind-3
 * ManifestValidator's list that asks to, writes the result once, then lets the migrations clean up.
 */
class InitBlock(
    private val engine: StoreEngine,
    private val init: ManifestValidator,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val read = StoreEngine.readState(engine, true)
        @Suppress("UNCHECKED_CAST")
        val migrations = (init.queue as List<*>).map { it as DataMigration<Any?> }
        var data = read.value
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                data = migration.migrate(data)
            }
        }
        var version = read.version
        if (data != read.value) {
            engine.connection.writeData(data)
            version = engine.connection.coordinator.incrementAndGetVersion()
        }
        for (migration in migrations) {
            migration.cleanUp()
        }
        return StoreState(data, version)
    }
}

/** The job-state read of the init-once check (kotlinx's JobSupport._state is private). */
object JobBase {
    @JvmField
    val stateUpdater = StateRead()

    class StateRead {
        /** PendingState while [job] has not completed, else the job itself. */
        fun get(job: Job): Any = if (job.isCompleted) job else PendingState
    }
}

/** The state of a job that has not completed yet. */
object PendingState

object CompletionFactory {
    @JvmStatic
    fun create(): CompletableSignal = CompletableDeferred()
}
