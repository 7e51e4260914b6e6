/*
 * The app composables the main window and the browser screen are made of: the navigation rail and bottom bar
 * (DockComponents), the browser's top bar, progress line and page status (ComposeSupport), the tab dock with
 * its drag-to-reorder state and the closed-tab picker, and the snackbars of the browser's one-off events
 * (ComposeRuntime2); the dialogs are in AppUiKt.kt. Java calls them with (..., Composer, changed).
 */
package unnamed

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.coplanet.daricheh.App
import com.coplanet.daricheh.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/** The tab dock's actions (bound references to the view model and the two screen flags). */
class TabCallbacks(
    @JvmField val switchTo: (Any?) -> Any?,
    @JvmField val openGroup: (Any?) -> Any?,
    @JvmField val close: (Any?) -> Any?,
    @JvmField val closeOthers: (Any?) -> Any?,
    @JvmField val ungroup: (Any?) -> Any?,
    @JvmField val move: (Any?, Any?) -> Any?,
    @JvmField val showPicker: () -> Any?,
    @JvmField val newTab: () -> Any?,
)

/** The browser toolbar's actions. */
class ToolbarCallbacks(
    @JvmField val back: () -> Any?,
    @JvmField val goForward: () -> Any?,
    @JvmField val reload: () -> Any?,
    @JvmField val toggleFavorite: () -> Any?,
    @JvmField val share: () -> Any?,
    @JvmField val showConfirm: () -> Any?,
    @JvmField val closeActive: () -> Any?,
)

/** The dock's drag-to-reorder state: the dragged tab, how far it moved, and where each tab chip lies. */
class TabListState(@JvmField val callbacks: TabCallbacks) {
    /**
     * The tab being dragged, or null when no drag is active. It is snapshot state, so the chips
     * and dragOverlay recompose when it changes.
     */
    var dragged by mutableStateOf<Route?>(null)
    /**
     * The drag's start point in root coordinates: the chip's top-left plus the touch position
     * inside the chip.
     */
    var dragStart by mutableStateOf(Offset.Zero)
    /**
     * The sum of every drag delta since start. Only its x part moves the chip and the overlay.
     */
    var dragOffset by mutableStateOf(Offset.Zero)
    /**
     * Each chip's bounds in root coordinates, keyed by tab id and written on every layout pass by
     * DockChip. The LinkedHashMap keeps first-insertion order, which is the order drop scans.
     */
    internal val bounds = LinkedHashMap<String, Rect>()

    /**
     * Resets the offset so that a new drag does not inherit the previous one's distance.
     */
    fun start(route: Route, at: Offset) {
        dragged = route
        dragStart = at
        dragOffset = Offset.Zero
    }

    /** Drops the dragged tab before the chip under its centre, or at the end of the dock. */
    fun drop() {
        // Does nothing when no drag is active, for example after onDragCancel.
        val route = dragged ?: return
        val id = route.tab.id
        // The point used is the dragged chip's centre moved by the drag offset. dragStart stands
        // in when the chip's bounds were never recorded. Example: a centre x of 100 dragged by
        // +150 gives 250.
        val centre = (bounds[id]?.center ?: dragStart) + dragOffset
        // Picks the first other chip, in map order, whose centre lies right of that point. With
        // other centres at 50, 180 and 300 and the point at 250, the tab goes before the chip at
        // 300. When no chip qualifies, the tab drops AtEnd.
        val target = bounds.entries.firstOrNull { it.key != id && centre.x < it.value.center.x }?.key
        callbacks.move(id, if (target != null) TabDrop.Before(target) else TabDrop.AtEnd)
        // The drag is cleared only after move is called, so the overlay disappears once the new
        // order has been requested.
        dragged = null
        dragOffset = Offset.Zero
    }
}

/** A drawable resource shown as a dialog's icon. */
class WidthDp(@JvmField val resId: Int)

object DockComponents {
    /**
     * Passes the arguments straight to UiHelpers.tween so that Java can build a TweenSpec.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        UiHelpers.tween(durationMillis, delayMillis, easing, defaults)

    /**
     * Each item hands its index, boxed, to onSelect. A null modifier falls back to the empty
     * Modifier.
     */
    @JvmStatic
    @Composable
    fun navigationRail(tabs: List<TabItem>, selected: Int, onSelect: (Any?) -> Any?, modifier: Modifier?) {
        NavigationRail(modifier ?: Modifier) {
            tabs.forEachIndexed { index, tab ->
                NavigationRailItem(
                    selected = index == selected,
                    onClick = { onSelect(index) },
                    icon = { TabIcon(tab, index == selected) },
                    label = { Text(tab.label) },
                )
            }
        }
    }

    /**
     * Works like navigationRail, but as a bottom NavigationBar for narrow layouts.
     */
    @JvmStatic
    @Composable
    fun bottomBar(tabs: List<TabItem>, selected: Int, onSelect: (Any?) -> Any?, modifier: Modifier?) {
        NavigationBar(modifier ?: Modifier) {
            tabs.forEachIndexed { index, tab ->
                NavigationBarItem(
                    selected = index == selected,
                    onClick = { onSelect(index) },
                    icon = { TabIcon(tab, index == selected) },
                    label = { Text(tab.label) },
                )
            }
        }
    }

    @Composable
    private fun TabIcon(tab: TabItem, selected: Boolean) {
        // The selected tab shows its selectedIconRes. A badge with the count is drawn only when
        // badge is above zero.
        val icon = painterResource(if (selected) tab.selectedIconRes else tab.iconRes)
        if (tab.badge > 0) {
            BadgedBox(badge = { Badge { Text(tab.badge.toString()) } }) { Icon(icon, contentDescription = null) }
        } else {
            Icon(icon, contentDescription = null)
        }
    }

    /**
     * The state is keyed on the callbacks instance. A new TabCallbacks object creates a fresh
     * TabListState, which drops any drag in progress and all recorded chip bounds.
     */
    @JvmStatic
    @Composable
    fun rememberTabListState(callbacks: TabCallbacks): TabListState = remember(callbacks) { TabListState(callbacks) }

    /**
     * The tab dock under the page: the toolbar (when [isExpanded]; its first button opens the tab-grouping sheet) and
     * the row of open tabs grouped by service, with the menu, new-tab and reopen-closed-tab buttons.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun dock(
        state: NavState,
        isExpanded: () -> Any?,
        onMenu: () -> Any?,
        tabs: TabCallbacks,
        toolbar: ToolbarCallbacks,
        modifier: Modifier?,
        listState: TabListState,
    ) {
        // Controls whether the grouping sheet is shown. It is typed Any? because the state object
        // itself is handed to ComposeLambda below.
        val grouping = remember { mutableStateOf<Any?>(false) }
        Surface(modifier = (modifier ?: Modifier).fillMaxWidth(), tonalElevation = 3.dp) {
            Column(Modifier.windowInsetsPadding(WindowInsets.navigationBars)) {
                // isExpanded returns Any?, so only a Boolean true shows the toolbar row; null or
                // anything else hides it.
                if (isExpanded() == true) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        ToolButton(R.drawable.ic_tab_categories, R.string.grouping_title, { grouping.value = true })
                        ToolButton(R.drawable.ic_arrow_back, R.string.browser_back, toolbar.back)
                        ToolButton(R.drawable.ic_arrow_forward, R.string.browser_forward, toolbar.goForward)
                        ToolButton(R.drawable.ic_refresh, R.string.browser_reload, toolbar.reload)
                        ToolButton(R.drawable.ic_favorite, R.string.browser_favorite, toolbar.toggleFavorite)
                        ToolButton(R.drawable.ic_share, R.string.browser_share, toolbar.share)
                        // Close only asks for confirmation through showConfirm; it does not close
                        // the tab directly.
                        ToolButton(R.drawable.ic_close, R.string.browser_close_service, toolbar.showConfirm)
                    }
                }
                // This row is always shown, whether or not the toolbar above it is expanded.
                Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                    ToolButton(R.drawable.ic_menu, R.string.browser_menu, onMenu)
                    // weight(1f) gives the tab row whatever width is left between the menu button
                    // and the two trailing buttons.
                    LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Each group adds its routes as items. A divider comes before the first
                        // chip of every group except the first. Example: groups of sizes 2 and 1
                        // give three chips, and only the third has a divider.
                        state.groups.forEachIndexed { groupIndex, group ->
                            items(group.routes.size) { index ->
                                DockChip(group, group.routes[index], state, tabs, listState, showDivider = index == 0 && groupIndex > 0)
                            }
                        }
                    }
                    ToolButton(R.drawable.ic_add, R.string.browser_new_tab, tabs.newTab)
                    // The reopen button is disabled while no closed tabs are recorded.
                    IconButton(onClick = { tabs.showPicker() }, enabled = state.closedTabs.isNotEmpty()) {
                        Icon(painterResource(R.drawable.ic_history), contentDescription = stringResource(R.string.browser_reopen_closed))
                    }
                }
            }
        }
        // How the dock groups tabs (ComposeLambda case 8's chips), in a sheet with ComposeSlotHandler 18's handle.
        if (grouping.value == true) {
            val context = LocalContext.current
            // The queue store is looked up in the app graph once per context and cast to
            // QueueStore.
            val queue = remember(context) { App.graph(context).queueStoreProvider.get() as QueueStore }
            // Reading the records flow through collectAsState recomposes the sheet when the
            // grouping mode changes.
            val mode = queue.records.collectAsState().value.mode
            // Dismissing the sheet resets the flag, which removes the sheet from composition on
            // the next pass.
            ModalBottomSheet(onDismissRequest = { grouping.value = false }, dragHandle = { ComposeSlotHandler(18).invoke(currentComposer, 0) }) {
                ComposeLambda(ResultHeader(queue), grouping, mode, 8).invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Wraps onClick because it returns Any?, while IconButton expects a Unit lambda.
     */
    @Composable
    private fun ToolButton(icon: Int, label: Int, onClick: () -> Any?) {
        IconButton(onClick = { onClick() }) {
            Icon(painterResource(icon), contentDescription = stringResource(label))
        }
    }

    @Composable
    private fun DockChip(group: RouteGroup, route: Route, state: NavState, tabs: TabCallbacks, listState: TabListState, showDivider: Boolean) {
        val id = route.tab.id
        // A chip is active when its tab id equals the active tab's id. With no active tab, no chip
        // is highlighted.
        val active = state.activeTab?.id == id
        // Each chip keeps its own menu flag, so opening one chip's menu leaves the others closed.
        var menu by remember { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showDivider) {
                // The divider colour is passed as the Color's packed value, read as a Long.
                UiUtilsKt.SpacerWithWidth(1f, 0, 0, MaterialTheme.colorScheme.outlineVariant.value.toLong(), androidx.compose.runtime.currentComposer, Modifier.height(24.dp).padding(end = 6.dp))
            }
            Box {
                // Only the dragged chip follows the drag offset. All other chips stay in place.
                val dragging = listState.dragged?.tab?.id == id
                // The modifier records the chip's root bounds on each layout, moves it
                // horizontally only while it is dragged, and starts the drag gestures. The offset
                // is given as a lambda, so it is read during placement as dragOffset changes.
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = if (active) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    modifier = Modifier
                        .onGloballyPositioned { listState.bounds[id] = it.boundsInRoot() }
                        .offset { if (dragging) IntOffset(listState.dragOffset.x.roundToInt(), 0) else IntOffset.Zero }
                        .pointerInput(id) {
                            // The gesture begins only after a long press, so a plain tap still
                            // reaches clickable. onDragStart gets the touch point inside the chip
                            // and adds the chip's root top-left. Example: a chip at (200, 10)
                            // touched at (30, 12) starts at (230, 22).
                            detectDragGesturesAfterLongPress(
                                onDragStart = { listState.start(route, listState.bounds[id]?.topLeft?.plus(it) ?: it) },
                                onDragEnd = { listState.drop() },
                                onDragCancel = { listState.dragged = null },
                                onDrag = { change, amount ->
                                    change.consume()
                                    listState.dragOffset += amount
                                },
                            )
                        }
                        .clickable { tabs.switchTo(route) },
                ) {
                    // The end padding is smaller than the start padding because the trailing 28dp
                    // menu button supplies its own inner space.
                    Row(Modifier.padding(start = 12.dp, end = 4.dp).height(32.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The title is cut with an ellipsis at 140dp so that one long title cannot
                        // widen its chip without limit.
                        Text(routeTitle(route), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.widthIn(max = 140.dp), style = MaterialTheme.typography.labelLarge)
                        IconButton(onClick = { menu = true }, modifier = Modifier.size(28.dp)) {
                            Icon(painterResource(R.drawable.ic_more), contentDescription = stringResource(R.string.browser_tab_menu), modifier = Modifier.size(16.dp))
                        }
                    }
                }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    // close takes a list of route ids, so a single tab is wrapped in a one-item
                    // list.
                    DropdownMenuItem(text = { Text(stringResource(R.string.browser_close_tab)) }, onClick = { menu = false; tabs.close(listOf(route.id)) })
                    DropdownMenuItem(text = { Text(stringResource(R.string.browser_close_others)) }, onClick = { menu = false; tabs.closeOthers(route) })
                    // Opening or ungrouping a group only applies when the group holds more than
                    // one route.
                    if (group.routes.size > 1) {
                        DropdownMenuItem(text = { Text(stringResource(R.string.browser_open_group)) }, onClick = { menu = false; tabs.openGroup(group) })
                        DropdownMenuItem(text = { Text(stringResource(R.string.browser_ungroup)) }, onClick = { menu = false; tabs.ungroup(group) })
                    }
                }
            }
        }
    }

    /** The closed tabs, newest first; a tab that is open again cannot be picked twice. */
    @JvmStatic
    @Composable
    fun tabPicker(closedTabs: List<ClosedTabs>, openIds: Set<*>, onPick: (Any?) -> Any?, onDismiss: () -> Any?) {
        // There is no confirm action: a pick happens by tapping a row, and both the dismiss button
        // and a dismissal outside the dialog call onDismiss.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.dialog_cancel)) } },
            title = { Text(stringResource(R.string.browser_reopen_closed)) },
            text = {
                LazyColumn {
                    // A closed tab whose id is among the open ones is still listed, but its row is
                    // not clickable.
                    items(closedTabs) { tab ->
                        val open = tab.id in openIds
                        Column(
                            Modifier.fillMaxWidth()
                                .clickable(enabled = !open) { onPick(tab) }
                                .padding(vertical = 10.dp),
                        ) {
                            // The row title falls back from the tab title to its url, then to its
                            // service id.
                            Text(tab.title ?: tab.url ?: tab.serviceId, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                            // The address line is shown only when a url is known.
                            if (tab.url != null) {
                                Text(tab.url, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * A blank title is skipped. The next choice is the service name, resolved in the JVM default
     * locale rather than the composition's locale, and the route id comes last.
     */
    private fun routeTitle(route: Route): String =
        route.title?.takeIf { it.isNotBlank() } ?: route.service?.name?.resolve(java.util.Locale.getDefault()) ?: route.id
}

object ComposeSupport {
    /**
     * Applies nestedScroll for Java callers. The dispatcher may be null.
     */
    @JvmStatic
    fun nestedScroll(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)

    /**
     * The browser's top bar: the menu (the dock's toolbar), the service and page title, the loading indicator, reload, and a
     * menu with "open in browser", "open the original address" (on an error page) and "close".
     */
    @JvmStatic
    @Composable
    fun browserTopBar(
        state: NavState,
        reload: () -> Any?,
        onMenu: () -> Any?,
        closeActive: () -> Any?,
        openInBrowser: () -> Any?,
        openUri: (Any?) -> Any?,
    ) {
        val session = state.activeSession
        // The locale comes from the composition, so the service name follows the app language.
        val locale = ComposerUtils.currentLocale(androidx.compose.runtime.currentComposer)
        var menu by remember { mutableStateOf(false) }
        Surface(tonalElevation = 2.dp) {
            Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onMenu() }) {
                    Icon(painterResource(R.drawable.ic_menu), contentDescription = stringResource(R.string.browser_menu))
                }
                Column(Modifier.weight(1f)) {
                    // The first line shows the service name, then the page title, then an empty
                    // string.
                    val service = state.activeTab?.service?.name?.resolve(locale)
                    Text(service ?: session?.title ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                    val address = session?.url
                    if (address != null) {
                        Text(address, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The spinner appears only while the active session reports that it is loading.
                if (session != null && session.isLoading) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                }
                IconButton(onClick = { reload() }) {
                    Icon(painterResource(R.drawable.ic_refresh), contentDescription = stringResource(R.string.browser_reload))
                }
                Box {
                    IconButton(onClick = { menu = true }) {
                        Icon(painterResource(R.drawable.ic_more), contentDescription = stringResource(R.string.browser_tab_menu))
                    }
                    DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                        DropdownMenuItem(text = { Text(stringResource(R.string.browser_open_in_browser)) }, onClick = { menu = false; openInBrowser() })
                        // The original-address item appears only when the session has an error and
                        // a url to open.
                        val failedUrl = session?.url
                        if (session?.error != null && failedUrl != null) {
                            DropdownMenuItem(text = { Text(stringResource(R.string.browser_open_address)) }, onClick = { menu = false; openUri(failedUrl) })
                        }
                        DropdownMenuItem(text = { Text(stringResource(R.string.browser_close_service)) }, onClick = { menu = false; closeActive() })
                    }
                }
            }
        }
    }

    /**
     * The page's status over it (UntypedValueBase.ItemStatusOverlay) for the active tab's service: its splash until
     * the tab's page has finished, and the error dialog of the tab's state or of a required update. Close leaves the
     * tab, Retry reloads it, the crashed dialog's and the overlays' close closes it, and a link opens through the
     * app's links (the policy's update address for a required update).
     */
    @JvmStatic
    @Composable
    fun pageStatus(state: NavState, model: NavigationViewModel, onExit: () -> Any?) {
        // With no active tab, nothing is drawn.
        val tab = state.activeTab ?: return
        val session = state.activeSession
        // The first matching case wins. A shown update overlay beats every session state, and
        // offline beats any error. Example: an offline session that also reports LoadFailed shows
        // Offline.
        val error = when {
            state.overlayShown -> LoadError.UpdateRequired
            session == null -> null
            session.isOffline -> LoadError.Offline
            session.error == WebViewState.Crashed -> LoadError.Crashed
            session.error == WebViewState.LoadFailed -> LoadError.Network
            session.error != null -> LoadError.Unknown
            else -> null
        }
        // Once the tab's page has finished, the pages it goes on to open show no splash.
        val finished = session != null && session.progress == 100 && !session.isLoading
        // This flag latches per tab id: switching tabs gives a new, false flag.
        val shown = remember(tab.id) { mutableStateOf(false) }
        // The flag is set after the composition commits. Once set, later loads in the same tab
        // drop progress below 100, yet the status keeps counting as finished, so no splash appears
        // again.
        if (finished) SideEffect { shown.value = true }
        val context = LocalContext.current
        val links = LocalUriHandler.current
        val service = tab.service
        // The callbacks, in order, are: exit, open the service's help url, close the active tab,
        // reload, and open a link. A null link falls back to the policy's update url, and when
        // both are null nothing opens.
        UntypedValueBase.ItemStatusOverlay(
            ItemScreenState(ItemSelection(service), ItemStatus(error, finished || shown.value)),
            { onExit() }, { service?.options?.errorPage?.helpUrl?.let(links::openUri) }, { model.closeActive() }, { model.reload() },
            { url -> (url ?: (App.graph(context).updatePolicyRepositoryProvider.get() as UpdatePolicyRepository).stateReader.value.policy?.updateUrl)?.let(links::openUri) },
            currentComposer, 0,
        )
    }

    /** A thin indeterminate progress line, shown while [show] holds. */
    @JvmStatic
    @Composable
    fun progressBar(show: Boolean, modifier: Modifier) {
        // When show is false, nothing is composed at all. When shown, the line spans 40% of the
        // available width.
        if (show) {
            LinearProgressIndicator(modifier.fillMaxWidth(0.4f).height(3.dp))
        }
    }
}

object DragOverlays {
    /** While a dock tab is dragged, a floating copy of its chip follows the finger. */
    @JvmStatic
    @Composable
    fun dragOverlay(state: TabListState, onDrop: () -> Any?, modifier: Modifier = Modifier, elevation: Float = 8f) {
        // Nothing is drawn while no drag is active, or while the dragged chip has not been laid
        // out yet.
        val route = state.dragged ?: return
        val start = state.bounds[route.tab.id] ?: return
        Box(modifier.fillMaxSize()) {
            // The copy sits at the chip's recorded root position, moved only horizontally by the
            // drag offset, in the same coordinates that drop measures.
            Surface(
                shape = RoundedCornerShape(16.dp),
                shadowElevation = elevation.dp,
                color = MaterialTheme.colorScheme.secondaryContainer,
                modifier = Modifier.offset { IntOffset((start.left + state.dragOffset.x).roundToInt(), start.top.roundToInt()) },
            ) {
                // The copy's label falls back to the route id when there is no title, and is
                // capped at 160dp.
                Text(route.title ?: route.id, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp).widthIn(max = 160.dp))
            }
        }
    }
}

/** The answer to a page question, given to the view model (which hands it to the waiting page). */
internal class RequestAnswer(private val model: NavigationViewModel, private val question: HostRequest) {
    /**
     * Hands the result and the question to the view model, which resolves the waiting page.
     */
    fun answer(result: Any?) = model.answer(question, result)
}

object ComposeRuntime2 {
    /**
     * Shows the browser's one-off events and the pages' (the host's: links, downloads, permissions) as snackbars; a
     * closed tab offers to reopen it.
     */
    @JvmStatic
    @Composable
    fun collectEvents(events: Flow<*>, displayer: SnackbarHostState, reopen: (Any?) -> Any?) {
        val context = LocalContext.current
        // The host is taken from the app graph once per context. Its events are merged with the
        // browser's events.
        val host = remember(context) { App.graph(context).hostProvider.get() as Host }
        // The effect restarts when either the flow or the snackbar host changes. showSnackbar
        // suspends until the snackbar leaves, so the next event is collected only after the
        // current one has been shown.
        LaunchedEffect(events, displayer) {
            merge(events, host.events).collect { event ->
                when (event) {
                    is TabsClosed -> {
                        // One tab uses the singular text. Several tabs use the plural text with
                        // the count, for example 3.
                        val message = if (event.tabs.size == 1) {
                            context.getString(R.string.browser_tab_closed)
                        } else {
                            context.getString(R.string.browser_tabs_closed, event.tabs.size)
                        }
                        val result = displayer.showSnackbar(message, context.getString(R.string.browser_reopen), duration = SnackbarDuration.Short)
                        // The tabs are reopened, each through reopen, only when the snackbar's
                        // action is tapped. A timeout or a swipe leaves them closed.
                        if (result == SnackbarResult.ActionPerformed) {
                            event.tabs.forEach { reopen(it) }
                        }
                    }

                    is LinkFailed -> displayer.showSnackbar(context.getString(R.string.browser_link_failed), withDismissAction = true)
                    is MediaResourceError -> displayer.showSnackbar(context.getString(R.string.browser_permission_missing), withDismissAction = true)
                    is DownloadResult.FileResult -> displayer.showSnackbar(context.getString(R.string.browser_download_queued, event.fileName), withDismissAction = true)
                    is DownloadResult.Success -> displayer.showSnackbar(context.getString(R.string.browser_download_saved, event.fileName), withDismissAction = true)
                    // Pending is reported with the same failed-download text as Failure. Event
                    // types not listed here are ignored.
                    DownloadResult.Pending, is DownloadResult.Failure -> displayer.showSnackbar(context.getString(R.string.browser_download_failed), withDismissAction = true)
                    is String -> displayer.showSnackbar(event, withDismissAction = true)
                    else -> Unit
                }
            }
        }
    }
}
