package com.coplanet.daricheh

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import unnamed.GroupingMode
import unnamed.NavState
import unnamed.NavigationViewModel
import unnamed.QueueStore
import unnamed.UsageReporter
import unnamed.WebViewEntry

/** The main window, the browser screen and its tab dock, driven through MainActivity's Compose semantics. */
@RunWith(RobolectricTestRunner::class)
// The dock's test runs last: under Robolectric, a window started after it in the same run is never redrawn.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [WebShadows.ServiceWorkers::class, WebShadows.Geolocation::class, WebShadows.Storage::class])
class BrowserTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            Screen.server()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Every Compose root made during the test: the activity's, and those of its popup menus and dialogs. */
    private val roots = ArrayList<ViewRootForTest>()

    @Before
    fun collectRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    /** Ends the test with its pages loaded, so no loading indicator keeps running after it. */
    @After
    fun stop() {
        App.graph(app).appController().pool().entries.values.forEach { entry -> (entry as WebViewEntry).webView?.let(::finish) }
        pump()
        ViewRootForTest.onViewCreatedCallback = null
    }

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun model(screen: Screen) = ViewModelProvider(screen.activity)[NavigationViewModel::class.java]
    private fun state(screen: Screen) = model(screen).navState.value as NavState

    /**
     * Runs the main looper a task at a time and lays out every shown root until [done] holds (a few seconds at most):
     * while a page loads, the browser's indeterminate indicators keep the looper from ever being idle.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            pump()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out; the window shows ${nodes().map { labels(it) }.filter { it.isNotEmpty() }}")
    }

    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(40) { if (!looper.isIdle || looper.nextScheduledTaskTime > Duration.ZERO) looper.runOneTask() }
        shown().forEach { it.measureAndLayoutForTest() }
    }

    /** The activity's own Compose root. */
    private fun root(activity: MainActivity) = shown().first { it.view.rootView === activity.window.decorView }

    private fun shown() = roots.filter { it.view.isAttachedToWindow }

    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        shown().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun has(label: String) = nodes().any { label in labels(it) }

    /** The nearest node at or above [node] that can be clicked. */
    private fun clickable(node: SemanticsNode): SemanticsNode? {
        var n: SemanticsNode? = node
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        return n
    }

    /** The clickable nodes holding [label] (a button, a row, a chip...). */
    private fun targets(label: String) = nodes().filter { label in labels(it) }.mapNotNull { clickable(it) }

    private fun click(label: String, index: Int = 0) {
        val target = targets(label).getOrNull(index) ?: throw AssertionError("nothing clickable shows '$label'")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    /** Clicks [label] inside the dock chip titled [chip] (its menu button). */
    private fun clickInChip(chip: String, label: String) {
        val chipNode = targets(chip).last()
        fun find(node: SemanticsNode): SemanticsNode? =
            if (label in labels(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        val target = clickable(find(chipNode) ?: throw AssertionError("no '$label' in chip '$chip'"))!!
        target.config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    private fun shownWebView(activity: MainActivity): WebView? {
        fun find(view: View): WebView? = when (view) {
            is WebView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /** Opens [service] from the Home list and waits for the browser to show its page. */
    private fun open(screen: Screen, service: String, url: String): WebView {
        until { targets(service).isNotEmpty() }
        click(service)
        until { shownWebView(screen.activity)?.let { shadowOf(it).lastLoadedUrl } == url && has("Reload") }
        val page = shownWebView(screen.activity)!!
        finish(page)
        return page
    }

    /** The page has loaded (Robolectric's WebView never reports it). */
    private fun finish(page: WebView) = shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)

    /** The dock's tab titles, left to right. */
    private fun chips(screen: Screen) = state(screen).groups.flatMap { it.routes }.map { it.title ?: it.service?.id }

    /** The bounds of the four destinations in [activity]'s window, once all show. */
    private fun destinations(activity: MainActivity): List<Rect>? {
        val root = shown().firstOrNull { it.view.rootView === activity.window.decorView } ?: return null
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return listOf("Home", "Categories", "Tabs", "Settings").map { label ->
            all.filter { label in labels(it) }.mapNotNull(::clickable).singleOrNull()?.boundsInRoot ?: return null
        }
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    fun theMainWindowShowsItsDestinationsInARailOrABottomBarAndTheHintPillOpensTheBrowser() {
        // A wide window: the destinations in a rail at the start edge.
        val controller = start()
        until { destinations(controller.get()) != null }
        val wide = root(controller.get()).semanticsOwner.unmergedRootSemanticsNode.boundsInRoot
        assertTrue(destinations(controller.get()).toString(), destinations(controller.get())!!.all { it.right < wide.width * 0.2f && it.bottom < wide.height * 0.8f })

        // A narrow, tall window: in a bottom bar.
        RuntimeEnvironment.setQualifiers("w400dp-h800dp")
        controller.configurationChange()
        val screen = Screen(controller.get())
        until { destinations(screen.activity) != null }
        val narrow = root(screen.activity).semanticsOwner.unmergedRootSemanticsNode.boundsInRoot
        assertTrue(destinations(screen.activity).toString(), destinations(screen.activity)!!.all { it.top > narrow.height * 0.8f })

        // A page's question while the user is elsewhere: the hint pill, which opens the browser.
        val page = open(screen, "Notes", "https://notes.example.net/app")
        screen.activity.onBackPressedDispatcher.onBackPressed()
        until { shownWebView(screen.activity) == null && destinations(screen.activity) != null }
        val tabsItem = targets("Tabs").single().id
        assertTrue("the Tabs badge counts 1", nodes().any { "1" in labels(it) && clickable(it)?.id == tabsItem })
        // Robolectric dispatches no window insets: the window gets a device's, with no keyboard shown.
        root(screen.activity).view.dispatchApplyWindowInsets(WindowInsets.Builder().setVisible(WindowInsets.Type.ime(), false).build())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(page).webChromeClient.onGeolocationPermissionsShowPrompt("https://notes.example.net", GeolocationPermissions.Callback { _, _, _ -> })
        val question = { n: SemanticsNode -> labels(n).any { it == "https://notes.example.net is waiting for your answer" } }
        until { nodes().any(question) }
        clickable(nodes().first(question))!!.config[SemanticsActions.OnClick].action!!.invoke()
        until { has("Reload") && shownWebView(screen.activity) === page && has("Allow") }
    }

    @Test
    fun theBrowserShowsTheTabsPageWithReloadLoadingOpenInBrowserAndClose() {
        val screen = Screen(start().get())
        val page = open(screen, "Notes", "https://notes.example.net/app")
        assertEquals("notes", state(screen).activeTab?.service?.id)
        assertTrue(has("Notes"))
        // Opened from Home, it counts as opened from home.
        runBlocking { (App.graph(app).usageReporterProvider.get() as UsageReporter).report(true) }
        assertTrue(Screen.server().reports().last().body, Screen.server().reports().last().body.contains("\"dims\":[\"notes\",\"home\"]"))
        // Back leaves the tab; its service tapped again on Home shows it again.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        until { shownWebView(screen.activity) == null && targets("Notes").isNotEmpty() }
        click("Notes")
        until { shownWebView(screen.activity) === page && has("Reload") }

        // Reload: the page loads again, with the loading indicator until it has finished.
        until { nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        click("Reload")
        assertEquals(1, shadowOf(page).reloadInvocations)
        until { nodes().any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        finish(page)
        until { nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config } }

        // Open in browser: the page's address goes to another app.
        click("More")
        until { has("Open in browser") }
        click("Open in browser")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://notes.example.net/app", started.dataString)

        // Share (the dock's toolbar): the page's address goes to the system's chooser.
        click("Menu")
        until { has("Share") }
        click("Share")
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://notes.example.net/app", share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        click("Menu")

        // Close: asked first, then the tab goes and the browser leaves for the main window.
        click("More")
        until { has("Close service") }
        click("Close service")
        until { has("Cancel") }
        click("Close")
        until { shownWebView(screen.activity) == null && targets("Home").isNotEmpty() }
        assertNull(state(screen).activeTab)
        assertEquals(emptyList<Any>(), state(screen).groups)
    }

    @Test
    fun theTabDockSwitchesGroupsReordersClosesAndReopensTabs() {
        val screen = Screen(start().get())
        val news = open(screen, "Daily News", "https://news.example.org/")
        shadowOf(news).webChromeClient.onReceivedTitle(news, "Front page")
        click("New tab")
        val weather = open(screen, "Weather", "https://weather.example.com/today")
        shadowOf(weather).webChromeClient.onReceivedTitle(weather, "Today")
        until { chips(screen) == listOf("Front page", "Today") && targets("Front page").isNotEmpty() }
        // One group: the two news services (their category), each tab with its own service, so its chips offer to ungroup.
        assertEquals(1, state(screen).groups.size)
        assertEquals(listOf("daily-news", "weather"), state(screen).groups.single().routes.map { it.service?.id })

        // No grouping (the toolbar's sheet): each tab its own group, and the choice is stored; then by category again.
        click("Menu")
        until { has("Group tabs") }
        click("Group tabs")
        until { has("No grouping") }
        click("No grouping")
        until { state(screen).groups.size == 2 }
        assertEquals(GroupingMode.None, (App.graph(app).queueStoreProvider.get() as QueueStore).records.value.mode)
        click("Group tabs")
        until { has("By category") }
        click("By category")
        until { state(screen).groups.size == 1 }
        click("Menu")

        // Switch.
        click("Front page")
        until { state(screen).activeTab?.service?.id == "daily-news" && shownWebView(screen.activity) === news }

        // Reorder: drag the first chip past the second.
        drag(screen, targets("Front page").last(), targets("Today").last())
        until { chips(screen) == listOf("Today", "Front page") }

        // Ungroup: each tab its own group.
        clickInChip("Today", "More")
        until { has("Ungroup") }
        click("Ungroup")
        until { state(screen).groups.size == 2 }

        // Close the others, then reopen the closed tab from the picker.
        clickInChip("Today", "More")
        until { has("Close other tabs") }
        click("Close other tabs")
        until { chips(screen) == listOf("Today") && state(screen).closedTabs.isNotEmpty() }
        click("Reopen a closed tab")
        until { targets("Front page").isNotEmpty() }
        click("Front page")
        until { chips(screen).toSet() == setOf("Today", "Front page") }

        // Close the shown tab from its chip: the other one shows, and the snackbar offers to reopen the closed one.
        assertEquals("daily-news", state(screen).activeTab?.service?.id)
        clickInChip("Front page", "More")
        until { has("Close tab") }
        click("Close tab")
        until { chips(screen) == listOf("Today") && has("Reopen") }
        assertTrue(has("Reopen"))
        assertNotNull(state(screen).activeTab)
    }

    /** A long press on [from], then a drag to just past [to]'s centre, then the finger lifts. */
    private fun drag(screen: Screen, from: SemanticsNode, to: SemanticsNode) {
        val view = root(screen.activity).view
        val start = from.boundsInRoot.center
        val end = to.boundsInRoot.center.x + 8f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, start.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, start.x)
        repeat(14) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(60)
        }
        for (step in 1..10) {
            send(MotionEvent.ACTION_MOVE, start.x + (end - start.x) * step / 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        send(MotionEvent.ACTION_UP, end)
        pump()
    }
}
