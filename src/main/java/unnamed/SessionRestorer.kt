/*
 * Brings back the tabs of the last run (graph slot 29, a new object per use): once the stored
 * workspace is loaded, every kept tab whose service the catalog knows gets its pool entry again,
 * without a view, so it is listed and loads its last URL when shown.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRestorer(
    private val store: QueueStore,
    private val pool: WebViewPool,
    private val eventBus: UsageReporter,
) {

    /** Returns the id of the tab to show first (the stored current tab), or null when none is left. */
    suspend fun restore(): String? {
        store.loading.awaitLoaded()
        val workspace = store.records.flow.value
        val restored = withContext(Dispatchers.Main.immediate) {
            workspace.items.mapNotNull { pool.getOrCreate(it.id) }
        }
        val current = restored.firstOrNull { it.key == workspace.currentId } ?: return null
        eventBus.trackEvent(ServiceOpened(current.config.id, OpenSource.Restore))
        return current.key
    }

    /**
     * Brings the stored tab [key] back into the pool (DispatchRunnable kind 1, posted to the main
     * thread): its entry, made without a view when the pool had dropped it; null when the store or
     * the catalog no longer has the tab.
     */
    fun dispatch(key: String): WebViewEntry? = pool.getOrCreate(key)
}
