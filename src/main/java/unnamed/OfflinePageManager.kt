/*
 * Finds or creates a cached page for a service and keeps the stored page list capped at 20.
 * resolvePage reuses the newest top-level page of a service and group. It can point that page at a
 * deep URL and reload its live WebView, or it evicts a page when the list is full and inserts a
 * new one. prefetchPages does the same for every available service of a collection at once, tags
 * them all with a shared batch key and hands the set to storage in one applyBatch call. Both paths
 * wait on storage loading first and finish by calling scheduler.await and reporting a PageEvent.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * Holds no state of its own; all page state lives in storage and webCache.
 */
class OfflinePageManager(
    private val config: TabStore,
    private val storage: QueueStore,
    private val webCache: WebViewPool,
    private val scheduler: RecentsRepository,
    private val eventBus: UsageReporter
) {

    suspend fun resolvePage(
        serviceId: String,
        request: OpenSource,
        group: String = "default",
        deepUrl: String? = null
    ): ResolveResult {
        // Skips when the catalog has not been set, the service id is unknown, or the service is
        // not available.
        val serviceConfig = config.catalog.flow.value?.find(serviceId) ?: return ResolveSkipped
        if (!serviceConfig.isAvailable()) return ResolveSkipped

        // Waits on storage.loading before the page list below is read.
        storage.loading.awaitLoaded()

        val now = System.currentTimeMillis()
        val currentList = storage.records.flow.value
        // Picks the most recently accessed top-level page (no parentId) of this service and group;
        // with matching pages accessed at 100 and 250, the one at 250 wins.
        val existing = currentList.items.filter {
            it.serviceId == serviceId && it.group == group && it.parentId == null
        }.maxByOrNull { it.lastAccessedAt }

        val pageId = if (existing != null) {
            // Marks the reused page as accessed now, making it the newest match for the next
            // lookup.
            storage.updatePosition(existing.id, now)
            if (deepUrl != null) {
                storage.updateMetadata(existing.id, deepUrl, null)
                // WebView calls belong on the main thread, so on it the session is updated
                // directly; elsewhere the same work is posted to webCache.handler as a
                // PageRunnable.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    webCache.pendingStates.remove(existing.id)
                    val state = webCache.sessions[existing.id]
                    if (state != null) {
                        state.savedState = null
                        state.state.update { it.copy(isLoading = true, error = null) }
                        val webView = state.webView
                        // With no live WebView, the pool is rebuilt instead of loading the URL
                        // here.
                        if (webView == null) {
                            webCache.publishStates()
                        } else {
                            state.currentUrl = deepUrl
                            webView.loadUrl(deepUrl)
                        }
                    }
                } else {
                    webCache.mainHandler.post(PageRunnable(webCache, existing.id, deepUrl))
                }
            }
            existing.id
        } else {
            val list = storage.records.flow.value
            // At the limit of 20 pages, drop the oldest one that is not active
            if (list.items.size >= 20) {
                // The active page is never chosen, so with 20 pages the least recently accessed of
                // the others goes.
                val evictCandidate = list.items.filter { it.id != list.currentId }.minByOrNull { it.lastAccessedAt }
                if (evictCandidate != null) {
                    webCache.remove(evictCandidate.id)
                    storage.removeItem(evictCandidate.id)
                }
            }

            val cachedPage = TabRecord(
                id = UUID.randomUUID().toString(),
                serviceId = serviceConfig.id,
                group = group,
                url = deepUrl ?: serviceConfig.homeUrl,
                title = null,
                createdAt = now,
                lastAccessedAt = now,
                parentId = null,
                batchKey = null
            )
            // Inserted only after eviction, so a full list does not grow past 20.
            storage.addItem(cachedPage)
            cachedPage.id
        }

        scheduler.recordVisit(serviceId, now)
        eventBus.trackEvent(ServiceOpened(serviceId, request))
        return ResolveSuccess(pageId)
    }

    suspend fun prefetchPages(
        collectionId: String,
        currentOpenId: String,
        request: OpenSource,
        group: String
    ): ResolveResult {
        val configState = config.catalog.flow.value ?: return ResolveSkipped

        val services = (configState.compareGroups.firstOrNull { it.id == collectionId }?.serviceIds ?: emptyList())
            .mapNotNull { id -> configState.find(id)?.takeIf { it.isAvailable() } }

        // Falls back to the first available service when currentOpenId is not among them; with no
        // available services the call is skipped.
        val openService = services.firstOrNull { it.id == currentOpenId }
            ?: services.firstOrNull()
            ?: return ResolveSkipped

        storage.loading.awaitLoaded()

        val now = System.currentTimeMillis()
        val currentList = storage.records.flow.value
        val key = "x:$collectionId"

        // Reused pages keep their id, so they land in newPageIds and escape eviction; every page,
        // new or reused, gets the collection batch key.
        val newPages = services.map { service ->
            val match = currentList.items.filter {
                it.serviceId == service.id && it.group == group && it.parentId == null
            }.maxByOrNull { it.lastAccessedAt }

            (match ?: TabRecord(
                id = UUID.randomUUID().toString(),
                serviceId = service.id,
                group = group,
                url = service.homeUrl,
                title = null,
                createdAt = now,
                lastAccessedAt = now,
                parentId = null,
                batchKey = null
            )).copy(batchKey = key)
        }

        val newPageIds = newPages.mapTo(HashSet()) { it.id }
        val capacity = 20 - newPages.size

        // Drop older pages outside the new batch so that at most 20 remain
        val evictable = currentList.items
            .filter { it.id !in newPageIds && it.id != currentList.currentId }
            .sortedBy { it.lastAccessedAt }
        // Example: 5 services and 22 stored pages, 3 of them reused, give a capacity of 15 and 19
        // pages outside the batch, so the 4 oldest non-active ones are removed; a negative excess
        // removes none.
        val excess = currentList.items.count { it.id !in newPageIds } - capacity
        evictable.take(excess.coerceAtLeast(0)).forEach { page ->
            webCache.remove(page.id)
            storage.removeItem(page.id)
        }

        // first cannot fail, because openService comes from services and newPages holds one page
        // per service.
        val openPage = newPages.first { it.serviceId == openService.id }
            .copy(lastAccessedAt = now)

        storage.applyBatch(PageBatch(newPages, openPage, newPageIds, 20))
        scheduler.recordVisit(openService.id, now)
        eventBus.trackEvent(ServiceOpened(openService.id, request))
        return ResolveSuccess(openPage.id)
    }
}
