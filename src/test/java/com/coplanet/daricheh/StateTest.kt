package com.coplanet.daricheh

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DataRepository
import unnamed.FavoritesRepository
import unnamed.JsonSerializer
import unnamed.NavState
import unnamed.NavigationViewModel
import unnamed.QueueStore
import unnamed.TabRecord
import unnamed.UpdatePolicyRepository
import unnamed.WebViewEntry
import unnamed.WorkspaceData

/** What the start syncs, the browser's state, and Back through the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebShadows.ServiceWorkers::class, WebShadows.Geolocation::class])
class StateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            Screen.server()
        }

        /** The tabs a previous run left: a news tab and the weather tab it showed last. */
        val storedTabs = WorkspaceData(
            listOf(
                TabRecord("t-news", "daily-news", "default", "https://news.example.org/", "News", 1L, 1L, null, null),
                TabRecord("t-weather", "weather", "default", "https://weather.example.com/today", "Weather", 2L, 2L, null, null),
            ),
            "t-weather",
        )
    }

    /** The app as a new process finds it when the last run left [storedTabs] in workspace.json. */
    class StoredTabsApp : App() {
        override fun onCreate() {
            val file = File(filesDir, "datastore/workspace.json").apply { parentFile!!.mkdirs() }
            runBlocking { file.outputStream().use { JsonSerializer(WorkspaceData.serializer(), WorkspaceData.EMPTY).writeTo(storedTabs, it) } }
            super.onCreate()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val graph get() = App.graph(app)
    private fun navigation(screen: Screen) = ViewModelProvider(screen.activity)[NavigationViewModel::class.java]
    private fun state(model: NavigationViewModel) = model.navState.value as NavState
    private fun tabIds(model: NavigationViewModel) = state(model).groups.flatMap { it.routes }.map { it.id }

    /**
     * Lets the main looper and the background work run until [done] holds (ten seconds at most), a task at a time:
     * a page never finishes loading under Robolectric, and the browser's loading spinner would keep the looper from
     * ever being idle. Each page that is loading finishes at once, so that Screen.read can idle again afterwards.
     */
    private fun until(screen: Screen, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            repeat(40) { if (!looper.isIdle || looper.nextScheduledTaskTime > Duration.ZERO) looper.runOneTask() }
            shownWebView(screen)?.let { view ->
                val entry = navigation(screen).webViewHost.entries.values.firstOrNull { (it as WebViewEntry).webView === view } as WebViewEntry?
                if (entry?.state?.value?.isLoading == true) shadowOf(view).performSuccessfulPageLoadClientCallbacks()
            }
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun shownWebView(screen: Screen): WebView? {
        fun find(view: android.view.View): WebView? = when (view) {
            is WebView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(screen.activity.window.decorView)
    }

    private fun webView(screen: Screen): WebView = shownWebView(screen) ?: throw AssertionError("no WebView shown\n$screen")

    @Test
    @Config(application = StoredTabsApp::class)
    fun theStartSyncsTheCatalogThePolicyAndTheStoredTabs() {
        // Created only: a shown activity would open the restored tab in the browser, whose page never finishes loading.
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).create().get())
        val model = navigation(screen)
        until(screen) { "t-news" in model.webViewHost.entries && (graph.dataRepositoryProvider.get() as DataRepository).catalog.value != null }
        assertEquals(listOf("daily-news", "weather", "notes", "market", "archive"),
            (graph.dataRepositoryProvider.get() as DataRepository).catalog.value?.services?.map { it.id })
        assertEquals(3, (graph.updatePolicyRepositoryProvider.get() as UpdatePolicyRepository).stateReader.value.policy?.minimumSupportedVersion)
        // Every stored tab has its pool entry again (not only the one to be shown), and the last shown one is current.
        assertEquals(setOf("t-news", "t-weather"), model.webViewHost.entries.keys)
        assertEquals("t-weather", (graph.queueStoreProvider.get() as QueueStore).records.value.currentId)
    }

    @Test
    fun theNavigationStateFollowsCatalogTabsFavouritesNetworkAndSettings() {
        val screen = Screen.start()
        val model = navigation(screen)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network: Network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }

        (graph.queueStoreProvider.get() as QueueStore).addItem(TabRecord("t1", "weather", "default", null, null, 1L, 1L, null, null))
        until(screen) { shownWebView(screen) != null }
        assertEquals(listOf("t1"), tabIds(model))
        assertEquals("https://weather.example.com/today", state(model).activeTab?.service?.homeUrl)

        runBlocking { (graph.favoritesRepositoryProvider.get() as FavoritesRepository).toggle("weather") }
        until(screen) { state(model).favorites.isNotEmpty() }
        assertEquals(setOf("weather"), state(model).favorites)

        // Offline, a failed page shows as offline; back online, it loads again.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        until(screen) { model.webViewHost.analytics.networkState.value == false }
        val view = webView(screen)
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://weather.example.com/today")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        shadowOf(view).webViewClient.onReceivedError(view, request, error)
        until(screen) { state(model).activeSession?.isOffline == true }
        assertEquals(true, state(model).activeSession?.isOffline)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        until(screen) { shadowOf(view).reloadInvocations > 0 }
        assertTrue(shadowOf(view).reloadInvocations > 0)

        // The browser's stores: a closed tab leaves the dock and can be reopened.
        model.close(listOf("t1"))
        until(screen) { state(model).closedTabs.isNotEmpty() }
        assertEquals(emptyList<String>(), tabIds(model))
        assertEquals(listOf("t1"), state(model).closedTabs.map { it.id })
    }

    @Test
    fun aServicesWebAddressGivenAtAColdStartOpensTheServiceOnceTheCatalogHasCome() {
        // Created only, as in the first test: the opened page never finishes loading, and a shown window would wait on it.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://weather.example.com/week"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).create()
        val workspace = (graph.queueStoreProvider.get() as QueueStore).records
        fun current() = workspace.value.currentId?.let { workspace.value.findItem(it) }
        until(Screen(controller.get())) { current() != null }
        assertEquals("weather", current()?.serviceId)
        assertEquals("https://weather.example.com/week", current()?.url)
        controller.destroy()
    }

    @Test
    fun aLinkOpensTheServiceAndBackGoesBackThenLeavesTheTabThenToTheBackground() {
        val screen = Screen.start()
        val model = navigation(screen)
        model.handleNavigation(listOf("daricheh://service/weather"))
        until(screen) { shownWebView(screen) != null }
        assertEquals("weather", state(model).activeTab?.service?.id)
        val view = webView(screen)
        assertEquals("https://weather.example.com/today", shadowOf(view).lastLoadedUrl)
        shadowOf(view).pushEntryToHistory("https://weather.example.com/today")
        shadowOf(view).pushEntryToHistory("https://weather.example.com/week")
        val back = screen.activity.onBackPressedDispatcher

        back.onBackPressed()
        until(screen) { shadowOf(view).goBackInvocations > 0 }
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertNotNull(shownWebView(screen))

        back.onBackPressed()
        until(screen) { shownWebView(screen) == null }
        screen.read()
        assertTrue(screen.toString(), screen.webUrls.isEmpty())
        assertTrue(screen.toString(), screen.texts.contains("Home"))
        assertFalse(shadowOf(screen.activity).isTaskMovedToBack)

        back.onBackPressed()
        screen.read()
        assertTrue(shadowOf(screen.activity).isTaskMovedToBack)
        assertFalse(screen.activity.isFinishing)
    }
}
