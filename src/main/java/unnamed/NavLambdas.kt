/*
 * The steps of NavigationViewModel's state: the browser configuration from its four stores, the
 * tabs with the catalog, the live state of the current tab, what is shown beside the tabs, the
 * final NavState, the pending request of an open tab, and the view model's two long-running jobs
 * (start-up and network follow-up; switching to a dock item).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** (update state, profiles, closed tabs, tab statuses) -> BrowserConfig. */
class SettingsCombineLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(update: Any?, profiles: Any?, closed: Any?, statuses: Any?): Any? =
        BrowserConfig(update as UpdateState, profiles as List<Profile>, closed as List<ClosedTabs>, statuses as Map<String, TabStatus>)
}

/** (tabs, current id and grouping mode, catalog) -> TabsInput. */
class TabsCombineLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(tabs: Any?, catalog: Any?): Any? {
        val (records, currentId, mode) = tabs as Triple<List<TabRecord>, String?, GroupingMode>
        return TabsInput(records, currentId, catalog as ServiceCatalog?, mode)
    }
}

/**
 * For the latest tabs: the current tab's page, followed by its live page state as the pool
 * reports it (progress, history, errors). A newer tabs value cancels the following.
 */
class TabsLatestLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: NavigationViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val input = value as TabsInput
        val current = input.currentId?.let { id -> input.tabs.firstOrNull { it.id == id } }
        if (current == null) {
            collector.emit(RenderedTabs(input, null, null, false))
            return
        }
        val service = input.catalog?.find(current.serviceId)
        val page = Page(current.id, service, service?.options?.navigationFlags?.showBack ?: false)
        // The pool's entry is made without a view; the browser attaches one when it shows the page.
        val entry = if (service != null) model.webViewHost.getOrCreate(current.id) else null
        if (entry == null) {
            collector.emit(RenderedTabs(input, page, null, false))
            return
        }
        entry.state.collect { state -> collector.emit(RenderedTabs(input, page, state, state.canGoBack)) }
    }
}

/** (configuration, catalog, favourites) -> InfoPage. */
class InfoPageLambda(
    @Suppress("UNUSED_PARAMETER") model: NavigationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    private val appVersion = ScopeRegistry().appVersion

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(config: Any?, catalog: Any?, favorites: Any?): Any? {
        val browser = config as BrowserConfig
        val services = catalog as ServiceCatalog?
        // A closed tab can come back only while its service is in the catalog and available.
        val reopenable = if (services == null) emptyList() else browser.closedTabs.filter { services.find(it.serviceId)?.isAvailable() == true }
        return InfoPage(
            reopenable,
            DisplayOption.of(browser.update.policy, appVersion) == DisplayOption.UpdateRequired,
            (favorites as Collection<String>).toSet(),
            browser.profiles.associate { it.id to it.name },
            browser.statuses,
        )
    }
}

/** (info, rendered tabs, online, tabs restored) -> NavState. */
class NavStateCombineLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(info: Any?, rendered: Any?, online: Any?, restored: Any?): Any? {
        val page = info as InfoPage
        val tabs = rendered as RenderedTabs
        val catalog = tabs.input.catalog
        // Ready once the tabs are restored and the catalog is known, or cannot be fetched (offline).
        val ready = restored as Boolean && (catalog != null || online == false)
        fun tabOf(id: String, service: ServiceConfig?) = ActiveTab(id, page.statuses[id] ?: TabStatus.Discarded, service)
        // The dock: the tabs in their stored order, grouped by their group key (LambdaDispatcher kind 24: the batch
        // key, else the service's category, else the title).
        val groupKey = LambdaDispatcher(24, catalog, WorkspaceData(tabs.input.tabs, tabs.input.currentId, mode = tabs.input.mode))
        val groups = tabs.input.tabs.groupBy { groupKey.invoke(it) as String }.map { (_, records) ->
            val routes = records.mapTo(ArrayList()) { record ->
                val service = catalog?.find(record.serviceId)
                Route(record.id, service, tabOf(record.id, service), record.title, page.profileNames[record.group])
            }
            RouteGroup(records[0].serviceId, routes[0].service, routes)
        }
        val openIds = tabs.input.tabs.mapTo(HashSet()) { it.id }
        val current = tabs.page
        return NavState(
            ready,
            current?.let { tabOf(it.id, it.service) },
            tabs.session,
            page.closedTabs.filterNot { it.id in openIds },
            !ready,
            page.updateRequired,
            groups,
            current,
            page.favorites,
        )
    }
}

/** (the host's pending request, tabs) -> the request, while the tab that made it is open. */
class TabStateCombineLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(request: Any?, tabs: Any?): Any? {
        val pending = request as HostRequest? ?: return null
        val records = (tabs as Triple<List<TabRecord>, *, *>).first
        return pending.takeIf { records.any { it.id == pending.key } }
    }
}

/**
 * The view model's jobs. Kind 14 (networkMonitor, model): once the stored tabs are loaded the
 * browser is ready (the pool's own follower, UpdateAction kind 1, reloads the offline tabs when the
 * network comes back). Kind 16 (model, route): shows the dock item's tab.
 */
class ContentPage(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val model = second as NavigationViewModel
                model.stateRepository.loading.awaitLoaded()
                model.readyFlag.value = true
            }
            16 -> (first as NavigationViewModel).tabs.switchTo((second as Route).id)
            else -> throw IllegalArgumentException("ContentPage kind $kind")
        }
    }
}

/** A link given to the activity, resolved into its command once the catalog (which names its service) has come. */
class LinkRequest(private val model: NavigationViewModel, private val parts: List<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.webViewHost.providerHolder.catalog.first { it != null }
        model.handleNavigation(parts)
    }
}

/**
 * Runs the commands of incoming links as they come (the activity collects them while it exists); a link that comes
 * with the start waits for the catalog that names its service.
 */
class CommandCollector(private val model: NavigationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.commandFlow.collect { request ->
            model.webViewHost.providerHolder.catalog.first { it != null }
            model.execute(request as CommandRequest)
        }
    }
}
