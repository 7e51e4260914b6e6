/*
 * What the browser's dock and toolbar do to the tabs (NavigationViewModel's tab methods): show,
 * close and reopen tabs, reorder them, star a service, and run the commands of incoming links. The
 * stored tab list, the pool's views and the usage report change together.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class TabActions(private val model: NavigationViewModel) {
    private val queue: QueueStore get() = model.stateRepository
    private val pool: WebViewPool get() = model.webViewHost

    private fun currentId(): String? = (model.navState.value as NavState).currentPage?.id ?: queue.records.value.currentId

    /** Shows an open tab and counts the switch. */
    fun switchTo(tabId: String) {
        val record = queue.records.value.findItem(tabId) ?: return
        val now = System.currentTimeMillis()
        queue.updatePosition(tabId, now)
        model.pageStateFlow.trackEvent(TabSwitched(record.serviceId))
        model.viewModelScope.launch { model.eventSink.recordVisit(record.serviceId, now) }
    }

    /**
     * Closes tabs with the tabs opened from them (ManifestValidator.removeItems, which also picks the
     * tab shown next): their views go, they join the recently closed, and the snackbar can bring them back.
     */
    fun close(tabIds: List<String>) {
        val now = System.currentTimeMillis()
        val removal = ManifestValidator(queue, pool.providerHolder, pool, model.pageStateFlow).removeItems(tabIds) ?: return
        val closed = removal.removed.map { (_, record) -> ClosedTabs(record.id, record.serviceId, record.title, record.url, now, record.group) }
        model.settingsStores.remember(closed)
        model.eventChannel.trySend(TabsClosed(closed))
    }

    fun closeOthers(tabId: String) {
        close(queue.records.value.items.map { it.id }.filter { it != tabId })
        switchTo(tabId)
    }

    /** Opens closed tabs again at the page they showed; the last one becomes the current tab. */
    fun reopen(tabs: List<ClosedTabs>) {
        val now = System.currentTimeMillis()
        for (tab in tabs) {
            queue.addItem(TabRecord(tab.id, tab.serviceId, tab.group, tab.url, tab.title, now, now, null, null))
        }
        model.settingsStores.forget(tabs.map { it.id })
    }

    /** Moves a tab before another one, or to the end of the dock. */
    fun move(tabId: String, drop: TabDrop) {
        queue.update { state ->
            val moving = state.findItem(tabId) ?: return@update state
            val rest = state.items.filter { it.id != tabId }
            val index = when (drop) {
                is TabDrop.Before -> rest.indexOfFirst { it.id == drop.targetId }.takeIf { it >= 0 } ?: rest.size
                TabDrop.AtEnd -> rest.size
            }
            state.copy(items = rest.subList(0, index) + moving + rest.subList(index, rest.size))
        }
    }

    /** Stars or unstars the current tab's service. */
    fun toggleFavorite() {
        val serviceId = (model.navState.value as NavState).currentPage?.service?.id ?: return
        model.viewModelScope.launch {
            val wasFavorite = serviceId in model.favorites.favorites.first()
            model.favorites.toggle(serviceId)
            model.pageStateFlow.trackEvent(if (wasFavorite) FavoriteRemoved(serviceId) else FavoriteAdded(serviceId))
        }
    }

    fun reload() {
        currentId()?.let { pool.reload(it) }
    }

    fun goForward() {
        val entry = currentId()?.let { pool.entries[it] as WebViewEntry? } ?: return
        val webView = entry.webView ?: return
        if (webView.canGoForward()) webView.goForward()
    }

    /** The current page in the device's browser. */
    fun openInBrowser() {
        val url = currentId()?.let { pool.getUrl(it) } ?: return
        pool.hooks.launchExternal(pool.context, url)
    }

    /** Runs an incoming link's command: the tab it names becomes the current one. */
    fun execute(request: CommandRequest) {
        when (val command = request.command) {
            is SwitchTab -> switchTo(command.tabId)
            is OpenService -> model.viewModelScope.launch {
                // A screen names itself as the source (home, category); a link names none.
                val source = OpenSource.entries.firstOrNull { it.key == request.source } ?: OpenSource.Link
                model.lifecycleScope.resolvePage(command.serviceId, source, deepUrl = command.url)
            }
            is OpenCollection -> model.viewModelScope.launch {
                model.lifecycleScope.prefetchPages(command.collectionId, request.source ?: "", OpenSource.Compare, "default")
            }
        }
    }
}
