/*
 * What the activity hands the main window (UiUtilsKt.DockTabsBar): the open-tab count of the Tabs badge, and the
 * requests to show the browser (a tab becoming active or opened again, e.g. a service opened from a screen or a link).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

object MainWindows {
    /** The number of open tabs in [state] (all tabs of all dock groups). */
    @JvmStatic
    fun tabCount(state: NavState): Int = state.groups.sumOf { it.routes.size }

    /**
     * The ids of tabs that become active after the window is shown, or are opened again (the current tab's last access
     * moves, e.g. its service tapped on Home); each one should bring the browser up.
     */
    @JvmStatic
    fun openRequests(model: NavigationViewModel): Flow<String> = merge(
        model.navState.map { (it as NavState).activeTab?.id }.distinctUntilChanged().drop(1).filterNotNull(),
        model.stateRepository.records.map { it.currentId?.let { id -> id to it.findItem(id)?.lastAccessedAt } }.distinctUntilChanged().drop(1)
            .mapNotNull { it?.first },
    )
}
