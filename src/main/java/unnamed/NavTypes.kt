/*
 * The models NavigationViewModel works with: the dock's items and groups, the shown page, the
 * commands that incoming links become, the result of Back, the browser's one-off events, and the
 * sources the browser's configuration is read from.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/** The page of the active tab: its key in the pool, its service, and whether Back may return to the service's start page. */
data class Page(
    @JvmField val id: String,
    @JvmField val service: ServiceConfig?,
    @JvmField val allowsFallback: Boolean,
)

/** One tab of the dock (a DockItem): its key, its service, how the browser shows it, its page title and its profile's name. */
data class Route(
    @JvmField val id: String,
    @JvmField val service: ServiceConfig?,
    @JvmField val tab: ActiveTab,
    @JvmField val title: String?,
    @JvmField val profileName: String?,
)

/** The tabs of one service in the dock (a DockGroup), most recently used first. */
data class RouteGroup(
    @JvmField val serviceId: String,
    @JvmField val service: ServiceConfig?,
    @JvmField val routes: ArrayList<Route>,
)

/** What an incoming link asks for. */
sealed interface Command

/** Open a service's tab, at [url] when the link points inside the service. */
data class OpenService(@JvmField val serviceId: String, @JvmField val url: String?) : Command

/** Open the services of a comparison group side by side. */
data class OpenCollection(@JvmField val collectionId: String) : Command

/** Show a tab that is already open. */
data class SwitchTab(@JvmField val tabId: String) : Command

/** A command and the service whose open tab the link matched, if any. */
data class CommandRequest(@JvmField val command: Command, @JvmField val source: String?)

/** Whether Back was taken by the browser (page history, a full-screen view) or is left to the screen. */
sealed class BackResult {
    companion object {
        @JvmField
        val UNHANDLED: BackResult = BackNotHandled
    }
}

object BackHandled : BackResult()

object BackNotHandled : BackResult()

/** One-off events of the browser screen, shown in its snackbar. */
sealed interface BrowserEvent

/** Tabs were closed; the snackbar offers to open them again. */
data class TabsClosed(@JvmField val tabs: List<ClosedTabs>) : BrowserEvent

/**
 * The stores the browser's configuration comes from, read as states: the update policy (a forced
 * update covers the page), the profiles (their names label the tabs), the recently closed tabs
 * (newest first, at most [MAX_CLOSED]) and the pool's live/suspended/discarded status of each tab.
 */
class SettingsStores(
    updatePolicy: UpdatePolicyRepository,
    profiles: ProfilesRepository,
    pool: WebViewPool,
    scope: CoroutineScope,
) {
    @JvmField
    val mainStore: StateReader<UpdateState> = StateReader(updatePolicy.stateReader)

    @JvmField
    val layoutStore: StateReader<List<Profile>> = StateReader(profiles.profiles.stateIn(scope, SharingStarted.Eagerly, emptyList()))

    private val closed = MutableFlag<List<ClosedTabs>>(emptyList())

    @JvmField
    val behaviorStore: StateReader<List<ClosedTabs>> = StateReader(closed)

    @JvmField
    val featureStore: StateReader<Map<String, TabStatus>> = pool.liveStatesFlow as StateReader<Map<String, TabStatus>>

    /** Remembers closed tabs, newest first; the oldest fall off past [MAX_CLOSED]. */
    fun remember(tabs: List<ClosedTabs>) {
        if (tabs.isEmpty()) return
        closed.value = (tabs.sortedByDescending { it.closedAt } + closed.value).distinctBy { it.id }.take(MAX_CLOSED)
    }

    /** Forgets tabs that were opened again. */
    fun forget(ids: Collection<String>) {
        closed.value = closed.value.filterNot { it.id in ids }
    }

    companion object {
        const val MAX_CLOSED = 10
    }
}

/** The browser's configuration (SettingsCombineLambda): the four stores' latest values. */
data class BrowserConfig(
    @JvmField val update: UpdateState,
    @JvmField val profiles: List<Profile>,
    @JvmField val closedTabs: List<ClosedTabs>,
    @JvmField val statuses: Map<String, TabStatus>,
)

/** What the browser shows beside the tabs (InfoPageLambda): reopenable tabs of known services, a cover for a forced update, the favourites. */
data class InfoPage(
    @JvmField val closedTabs: List<ClosedTabs>,
    @JvmField val updateRequired: Boolean,
    @JvmField val favorites: Set<String>,
    @JvmField val profileNames: Map<String, String>,
    @JvmField val statuses: Map<String, TabStatus>,
)

/** The open tabs, the current tab's id, the catalog and how the dock groups the tabs (TabsCombineLambda). */
data class TabsInput(
    @JvmField val tabs: List<TabRecord>,
    @JvmField val currentId: String?,
    @JvmField val catalog: ServiceCatalog?,
    @JvmField val mode: GroupingMode,
)

/** The rendered tabs (TabsLatestLambda): the current page, its live state, and the records behind the dock. */
data class RenderedTabs(
    @JvmField val input: TabsInput,
    @JvmField val page: Page?,
    @JvmField val session: TabState?,
    @JvmField val canGoBack: Boolean,
)

/**
 * Back's last step inside a tab: with no page history left, a tab away from its service's start
 * page goes there (and Back is taken); at the start page there is nothing to go back to.
 */
class HomeFallback(private val pool: WebViewPool) {
    /** The start URL now loading in the tab [tabId], or null when it is already there (or has no live view). */
    fun resolve(tabId: String): String? {
        val entry = pool.entries[tabId] as WebViewEntry? ?: return null
        val webView = entry.webView ?: return null
        val home = entry.config.homeUrl
        val current = webView.url ?: return null
        if (sameLocation(current, home)) return null
        entry.currentUrl = home
        webView.loadUrl(home)
        return home
    }

    private fun sameLocation(a: String, b: String): Boolean = a.trimEnd('/') == b.trimEnd('/')
}

/**
 * Turns the parts of an incoming link into a command: an open tab's key switches to it;
 * daricheh://service/<id>[?url=...] and daricheh://compare/<id> name a service or a comparison;
 * a web URL opens the catalog service whose start page or allowed domains hold its host.
 */
class CommandRouter(private val tabStore: TabStore, private val queue: QueueStore) {

    fun resolveDependencies(parts: List<*>): Command? {
        val text = parts.filterIsInstance<String>().firstOrNull { it.isNotBlank() }?.trim() ?: return null
        if (queue.records.value.findItem(text) != null) return SwitchTab(text)
        val uri = Uri.parse(text)
        val scheme = uri.scheme?.lowercase()
        val catalog = tabStore.catalog.value
        if (scheme == "daricheh") {
            val id = uri.pathSegments.firstOrNull() ?: return null
            return when (uri.host) {
                "service" -> if (catalog == null || catalog.find(id) != null) OpenService(id, uri.getQueryParameter("url")) else null
                "compare" -> OpenCollection(id)
                else -> null
            }
        }
        if (scheme != "http" && scheme != "https") return null
        val host = uri.host?.lowercase() ?: return null
        val service = catalog?.services?.firstOrNull { service ->
            val home = UrlParser.host(service.homeUrl)
            (home != null && hostMatchesDomain(host, home)) || service.options.allowedDomains.any { hostMatchesDomain(host, it) }
        } ?: return null
        return OpenService(service.id, text)
    }
}
