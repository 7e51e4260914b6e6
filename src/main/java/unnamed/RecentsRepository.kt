/*
 * Records which services were opened and when, in the recents.json store (slot 38).
 */
package unnamed

import androidx.datastore.core.DataStore

class RecentsRepository(
    private val store: DataStore<RecentsData>,
    private val logger: DebugLogger,
) {
    /** Makes [serviceId] the most recent service, opened at [timestamp]; a failed write is logged. */
    suspend fun recordVisit(serviceId: String, timestamp: Long) {
        updateCollection(store, logger, "Recents") { recents -> recents.visit(serviceId, timestamp) }
    }
}
