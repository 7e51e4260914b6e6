/*
 * The browser screen's state (what NavigationViewModel.navState holds) and the small models the browser UI shows:
 * the active tab, a closed tab that can be reopened, and where a dragged tab was dropped.
 */
package unnamed

/**
 * [ready]: the app has restored its tabs and catalog; [activeTab]: the tab whose page is shown; [activeSession]:
 * that tab's page state; [closedTabs]: recently closed tabs, newest first; [loading]: the screen's state is still
 * being computed; [overlayShown]: something covers the page (the page view is then detached); [groups]: the tabs
 * of the dock, grouped by service; [currentPage]: the page of the active tab; [favorites]: the starred service ids.
 */
data class NavState(
    @JvmField val ready: Boolean = false,
    @JvmField val activeTab: ActiveTab? = null,
    @JvmField val activeSession: TabState? = null,
    @JvmField val closedTabs: List<ClosedTabs> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val overlayShown: Boolean = false,
    @JvmField val groups: List<RouteGroup> = emptyList(),
    @JvmField val currentPage: Page? = null,
    @JvmField val favorites: Set<String> = emptySet(),
    /** For StateCollectorLambda 0: an interaction waiting for its follow-up (nothing sets it yet). */
    @JvmField val pendingEvent: ViewInteractionEvent? = null,
) {
    /** The Java shape of the defaults constructor: a set bit i of [mask] gives component i its default. */
    @Suppress("UNCHECKED_CAST")
    constructor(ready: Boolean, activeTab: Any?, activeSession: Any?, closedTabs: Any?, loading: Boolean, overlayShown: Boolean, mask: Int) : this(
        if ((mask and 1) != 0) false else ready,
        if ((mask and 2) != 0) null else activeTab as ActiveTab?,
        if ((mask and 4) != 0) null else activeSession as TabState?,
        if ((mask and 8) != 0 || closedTabs == null) emptyList() else closedTabs as List<ClosedTabs>,
        if ((mask and 16) != 0) false else loading,
        if ((mask and 32) != 0) false else overlayShown,
    )
}

/** A user interaction on a service that waits for its follow-up (StateCollectorLambda 0 opens the service). */
class ViewInteractionEvent(@JvmField val serviceConfig: ServiceConfig?)

/** The tab shown in the browser: its key in the pool, whether it has a live view, and its service. */
data class ActiveTab(
    @JvmField val id: String,
    @JvmField val status: TabStatus,
    @JvmField val service: ServiceConfig?,
)

/** A tab the user closed: enough to open it again where it was, in its profile ([group]). */
data class ClosedTabs(
    @JvmField val id: String,
    @JvmField val serviceId: String,
    @JvmField val title: String?,
    @JvmField val url: String?,
    @JvmField val closedAt: Long,
    @JvmField val group: String,
)

/** Where a dragged dock tab was dropped: before another tab, or at the end of the dock. */
sealed interface TabDrop {
    data class Before(@JvmField val targetId: String) : TabDrop
    object AtEnd : TabDrop
}
