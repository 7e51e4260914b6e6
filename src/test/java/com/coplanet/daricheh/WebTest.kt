/*
 * Tests the app's web layer through its dependency graph under Robolectric, with no real Chromium
 * behind the WebViews. Each test opens services the way the home screen does, attaches their
 * WebViews to a FrameLayout that has no window, and then fires the WebView client and chrome
 * callbacks by hand through Robolectric shadows. It checks the results in the pool, the
 * QueueStore, the host's state and the host events. Events are collected into a list from @Before
 * until @After. settle stands in for a running main loop by idling the main looper between short
 * sleeps.
 */
package com.coplanet.daricheh

import android.Manifest
import android.app.DownloadManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWebSettings
import unnamed.AppModule
import unnamed.Attached
import unnamed.ComponentRegistry
import unnamed.DownloadResult
import unnamed.GraphViewModelFactory
import unnamed.Host
import unnamed.HostEvent
import unnamed.ManifestValidator
import unnamed.MediaResource
import unnamed.NavigationViewModel
import unnamed.OfflinePageManager
import unnamed.OpenSource
import unnamed.PermissionDecision
import unnamed.PopupPolicy
import unnamed.PromptResult
import unnamed.QueueStore
import unnamed.RecentsRepository
import unnamed.ResolveSuccess
import unnamed.ResultBatch
import unnamed.SitePermissionsStore
import unnamed.TabRecord
import unnamed.TabStatus
import unnamed.TabStore
import unnamed.UsageReporter
import unnamed.WebDataClearer
import unnamed.WebProfileManager
import unnamed.WebViewEntry
import unnamed.WebViewPool
import unnamed.WebViewState
import unnamed.sessions

/** A main-frame GET of [url] after a user gesture, as a page's WebView client is handed it. */
fun request(url: String) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    // Every request built here claims a user gesture and the main frame, so all link tests see
    // requests of the same shape and differ only by URL.
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** A page's request for [resources] from [origin]; it records the answer. */
class Ask(private val origin: String, private vararg val resources: String) : android.webkit.PermissionRequest() {
    /**
     * Stays null until grant is called, so tests that poll it with settle read null as "not
     * answered yet". An empty list would be an answer that granted nothing.
     */
    var granted: List<String>? = null
    /**
     * A refusal is told apart from a pending request by denied being true while granted is still
     * null.
     */
    var denied = false
    override fun getOrigin(): Uri = Uri.parse(origin)
    /**
     * Spreads the vararg array into a new array on each call, so code under test that changes the
     * returned array cannot change later answers.
     */
    override fun getResources() = arrayOf(*resources)
    /**
     * Records only what the app chose to grant, which can be a subset of getResources. For
     * example, camera alone comes back when microphone was saved as Deny.
     */
    override fun grant(resources: Array<String>) { granted = resources.toList() }
    override fun deny() { denied = true }
}

/** The bytes of the next file the app writes to Downloads. */
fun nextDownload(app: android.app.Application): ByteArrayOutputStream {
    // Receives whatever is written to the registered row's output stream. The caller reads it
    // after the download has run.
    val bytes = ByteArrayOutputStream()
    // Robolectric's resolver numbers the rows it inserts: the download's row is the one after this probe's.
    val probe = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues())!!
    // Only the very next insert into Downloads is caught, so call this immediately before starting
    // the download and insert nothing in between.
    shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/${probe.lastPathSegment!!.toInt() + 1}"), bytes)
    return bytes
}

/** The web layer through the graph: tabs in the WebView pool, links, downloads, page permissions, web data, network, restore. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebShadows.ServiceWorkers::class, WebShadows.Geolocation::class, WebShadows.Storage::class])
class WebTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // Starts the HTTP server and sets the base-URL system property before Robolectric
            // creates the first test's Application, which reads that property.
            Screen.server()
        }
    }

    /**
     * Looked up on every access because Robolectric gives each test its own Application, and so
     * its own graph from App.graph.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val graph get() = App.graph(app)
    /**
     * Read through the app controller each time, so it is always the pool of the current test's
     * graph.
     */
    private val pool: WebViewPool get() = graph.appController().pool()
    private val queue get() = graph.queueStoreProvider.get() as QueueStore
    private val host get() = graph.hostProvider.get() as Host
    /**
     * Created on first use. attachNewView puts the tab's WebView into it, as the assertions on
     * getChildAt(0) check.
     */
    private val container by lazy { FrameLayout(app) }
    /**
     * Filled by collector. Tests clear it before a second step whose events they want to see
     * alone.
     */
    private val events = ArrayList<HostEvent>()
    /**
     * With Unconfined, the collector runs on whatever thread emits, so an event is in the list as
     * soon as it is sent, without waiting for a looper turn.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun start() {
        // Starts before any step of the test, so events sent from the first open onward are
        // recorded.
        collector.launch { host.events.collect { events += it } }
        // The start's sync loads the catalog on the main looper (a runBlocking refresh here could wait on its lock).
        settle { (graph.tabStoreProvider.get() as TabStore).catalog.value != null }
        // Every test needs the catalog, because resolvePage looks services up in it.
        assertNotNull((graph.tabStoreProvider.get() as TabStore).catalog.value)
    }

    /**
     * Stops the collection so it cannot outlive the test and add events into the next test's
     * Application.
     */
    @After
    fun stop() = collector.cancel()

    /** Runs the main looper a while, or until [until] holds (at most 10 s). */
    private fun settle(until: (() -> Boolean)? = null) {
        // Without a condition this runs 10 rounds, about half a second. With one it runs up to 200
        // rounds of 50 ms, about ten seconds, before giving up quietly.
        repeat(if (until == null) 10 else 200) {
            // Runs the tasks already due on the main looper. The sleep after it lets background
            // threads post more work for the next round.
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked only from the third round on. So at least three idles run
            // even when it already holds, giving work posted by the first rounds a chance to
            // finish.
            if (until != null && it >= 2 && until()) return
            Thread.sleep(50)
        }
    }

    /** Opens [serviceId] as the home screen does (OfflinePageManager.resolvePage) and shows its tab in the container. */
    private fun open(serviceId: String, group: String = "default"): WebViewEntry {
        // Built anew on each call from the graph's singletons, so it shares the same catalog,
        // queue, pool, recents and usage reporter that the assertions read.
        val pages = OfflinePageManager(graph.tabStoreProvider.get() as TabStore, queue, pool, graph.recentsRepositoryProvider.get() as RecentsRepository, graph.boundUsageReporterProvider.get() as UsageReporter)
        // The cast makes any result other than success fail the test at once. value is the new or
        // existing tab's key.
        val id = (runBlocking { pages.resolvePage(serviceId, OpenSource.Home, group) } as ResolveSuccess).value
        assertSame(Attached, pool.attachNewView(id, container))
        // Without this pause, two opens in the same millisecond would get equal lastUsed values.
        // The eviction order that the cap test relies on would then depend on tie-breaking.
        Thread.sleep(5) // a distinct lastUsed for the next tab
        // sessions is keyed by tab id, and !! fails the test if the pool kept no entry for the
        // tab.
        return pool.sessions[id]!!
    }

    /**
     * The flow's value is read as an untyped map, so a tab the pool does not track gives null
     * rather than a status.
     */
    private fun status(key: String) = (pool.liveStatesFlow.value as Map<*, *>)[key]

    @Test
    fun aServiceOpensInAPooledViewThatIsReusedAndPastTheCapSavedAndRestored() {
        // Sets the WebView's default user agent that the app starts from. The assertion below
        // expects the "; wv" token and the "Version/4.0" token removed, with the rest kept.
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15; wv) AppleWebKit/537.36 Version/4.0 Chrome/120.0 Mobile")
        val weather = open("weather")
        val view = weather.webView!!
        assertEquals("https://weather.example.com/today", shadowOf(view).lastLoadedUrl)
        assertSame(view, container.getChildAt(0))
        assertEquals("default", weather.profile)
        assertTrue(view.settings.javaScriptEnabled)
        assertEquals("Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 Chrome/120.0 Mobile", view.settings.userAgentString)
        assertEquals(weather.key, queue.records.value.currentId)

        open("notes")
        // Opening a service that already has a tab in that group returns the same tab, with the
        // same WebView, and shows it again in the container.
        assertSame(view, open("weather").webView)
        assertSame(view, container.getChildAt(0))

        // Past the cap, the view idle longest (weather, shown before the others) is saved and freed.
        val cap = pool.getMaxSize()
        val others = (1..cap).map { open("notes", "group$it") }
        assertNull(weather.webView)
        assertNotNull(weather.savedState)
        assertTrue(shadowOf(view).wasDestroyCalled())
        assertEquals(TabStatus.Suspended, status(weather.key))
        assertEquals(cap, pool.countLive())
        assertTrue(others.all { it.webView != null })

        // Opening it again builds a new WebView from the saved state and marks the tab Live again.
        val back = open("weather").webView!!
        assertNotSame(view, back)
        assertEquals(TabStatus.Live, status(weather.key))
        // getUrl can be null for a freshly restored view, so the URL last loaded into the new view
        // is accepted as well.
        assertEquals("https://weather.example.com/today", pool.getUrl(weather.key) ?: shadowOf(back).lastLoadedUrl)
    }

    @Test
    fun closingATabClosesTheTabsOpenedFromItAndShowsTheOneTheCodePicksAndAResetTearsDownAService() {
        val news = open("daily-news")
        val weather = open("weather")
        val notes = open("notes")
        val now = System.currentTimeMillis()
        // The child names news as its parent through parentId, so closing news must take it along.
        queue.addItem(TabRecord("child", "daily-news", "default", "https://news.example.org/a", null, now, now, news.key, null))
        // Attaching gives the child a live view, so the test can check below that closing destroys
        // it.
        pool.attachNewView("child", container)
        val childView = pool.sessions["child"]!!.webView!!

        // The browser's close (NavigationViewModel.close, through ManifestValidator.removeItems).
        val model = GraphViewModelFactory(graph, ViewModelProvider.NewInstanceFactory()).create(NavigationViewModel::class.java, MutableCreationExtras())
        model.close(listOf(news.key))
        // The current tab (the child) went with its opener: the next tab of its category after it (weather) is
        // shown, not the one used last (notes).
        assertEquals(weather.key, queue.records.value.currentId)
        // The remaining tabs keep their original order. The closed opener and its child are gone
        // from the list.
        assertEquals(listOf(weather.key, notes.key), queue.records.value.items.map { it.id })
        assertNull(pool.sessions[news.key])
        assertNull(pool.sessions["child"])
        assertTrue(shadowOf(childView).wasDestroyCalled())

        // A reset of notes tears down its views and leaves its tab to load its start page again.
        val notesView = notes.webView!!
        // Built from the graph's clearer, pool, permission store and usage reporter, so the reset
        // acts on the pool that holds the notes view.
        val reset = ManifestValidator(graph.webDataClearerProvider.get() as WebDataClearer, pool, graph.sitePermissionsStoreProvider.get() as SitePermissionsStore, graph.boundUsageReporterProvider.get() as UsageReporter)
        var done = false
        (graph.coroutineScopeProvider.get() as CoroutineScope).launch { reset.uninstall(notes.config, "default"); done = true }
        // uninstall suspends and runs on the app scope. The flag is polled while the main looper
        // idles, in case its steps post work there.
        settle { done }
        assertTrue(done)
        assertNull(notes.webView)
        assertTrue(shadowOf(notesView).wasDestroyCalled())
        // The tab is left in place, but its state's URL goes back to the service's start page for
        // its next load.
        assertEquals("https://notes.example.net/app", notes.state.value.url)
        assertNotNull(pool.sessions[weather.key])
    }

    @Test
    fun linksStayGoToOtherAppsWithTheirFallbacksAndPopupsFollowThePolicy() {
        val news = open("daily-news")
        // The pool is marked resumed before any link is tried. All of the external-app assertions
        // below run in that state.
        pool.isResumed = true
        val view = news.webView!!
        val client = shadowOf(view).webViewClient
        // The shadow records started activities. nextStartedActivity takes the oldest one off the
        // list, or gives null when there is none.
        val started = shadowOf(app)

        // false means the WebView loads the URL itself, so a link within the service's own domain
        // stays in the tab and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://news.example.org/story")))
        assertNull(started.nextStartedActivity)

        // true means the app took the URL over: a link to another domain is started as an activity
        // with the same data URI.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://pay.example.org/checkout")))
        assertEquals("https://pay.example.org/checkout", started.nextStartedActivity.dataString)

        assertTrue(client.shouldOverrideUrlLoading(view, request("mailto:desk@news.example.org")))
        assertEquals("mailto:desk@news.example.org", started.nextStartedActivity.dataString)

        // No app takes the intent: its https fallback loads in the tab; without one, the store page opens.
        started.checkActivities(true)
        val market = ComponentName("com.example.store", "com.example.store.Details")
        shadowOf(app.packageManager).addActivityIfNotPresent(market)
        shadowOf(app.packageManager).addIntentFilterForActivity(market, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        val fallback = "https://news.example.org/scan"
        // The fallback is URI-encoded into the intent link's browser_fallback_url extra, and the
        // app loads it into the same tab.
        assertTrue(client.shouldOverrideUrlLoading(view, request("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;S.browser_fallback_url=${Uri.encode(fallback)};end")))
        assertEquals(fallback, shadowOf(view).lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(view, request("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end")))
        // With no fallback, the app opens the store's details page for the intent's package.
        assertEquals("market://details?id=com.example.scanner", started.nextStartedActivity.dataString)

        // A page's popup: the chrome client hands the page a window (the transport's view) to open it in.
        fun popup(opener: WebView): WebView? {
            // onCreateWindow gets the new window through the message's transport: the app puts its
            // chosen WebView into the transport, and the test reads it back.
            val message = Message.obtain(Handler(Looper.getMainLooper()))
            val transport = opener.WebViewTransport()
            message.obj = transport
            // A true return means the app accepted the popup.
            assertTrue(shadowOf(opener).webChromeClient.onCreateWindow(opener, false, true, message))
            return transport.webView
        }
        // daily-news opens popups as new tabs, opened from this one; the popup's window.close() shows its opener again.
        val window = popup(view)!!
        // single fails the test unless exactly one pool entry owns the popup's view.
        val child = pool.sessions.values.single { it.webView === window }
        assertEquals(news.key, queue.records.value.findItem(child.key)!!.parentId)
        assertEquals(child.key, queue.records.value.currentId)
        shadowOf(window).webChromeClient.onCloseWindow(window)
        assertNull(queue.records.value.findItem(child.key))
        assertEquals(news.key, queue.records.value.currentId)
        // Weather keeps popups in its tab: one in its scope loads there, one to a payment domain goes to the browser.
        started.checkActivities(false)
        val weather = open("weather").webView!!
        val inScope = popup(weather)!!
        // Calling onPageStarted stands for the popup beginning a load. An in-scope URL is loaded
        // into weather's own view instead.
        shadowOf(inScope).webViewClient.onPageStarted(inScope, "https://weather.example.com/radar", null)
        assertEquals("https://weather.example.com/radar", shadowOf(weather).lastLoadedUrl)
        val payment = popup(weather)!!
        // An out-of-scope payment URL is handed to an external activity, and weather's view keeps
        // its last URL.
        shadowOf(payment).webViewClient.onPageStarted(payment, "https://pay.example.org/checkout", null)
        assertEquals("https://pay.example.org/checkout", started.nextStartedActivity.dataString)
        assertEquals("https://weather.example.com/radar", shadowOf(weather).lastLoadedUrl)
        // A service that blocks popups gets none.
        val blocking = WebViewEntry("b", "default", news.config.copy(options = news.config.options.copy(popupPolicy = PopupPolicy.Block)), null, pool.createScope())
        assertFalse(pool.webClientListener.onCreateWindow(blocking, view, true, Message.obtain()))
    }

    @Test
    fun downloadsGoToDownloadManagerOrAreDecodedIntoDownloadsUnderASanitizedName() {
        val news = open("daily-news")
        val listener = shadowOf(news.webView!!).downloadListener
        // The file name in the content disposition is sanitized: the ':' and '?' in
        // "q1:report?.pdf" each become '_', giving "q1_report_.pdf". The http URL goes to
        // DownloadManager.
        listener.onDownloadStart("https://news.example.org/files/q1.pdf", "UA", "attachment; filename=\"q1:report?.pdf\"", "application/pdf", 10L)
        settle { events.isNotEmpty() }
        assertEquals(listOf<HostEvent>(DownloadResult.FileResult("q1_report_.pdf")), events)
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // One enqueued request shows the http download went through DownloadManager and was not
        // decoded in the app.
        assertEquals(1, manager.requestCount)

        // Must come before the data URI download, which is written into Downloads through the
        // resolver.
        val bytes = nextDownload(app)
        events.clear()
        // The name is sanitized the same way: '<' and '>' in "notes<1>.txt" become '_', giving
        // "notes_1_.txt". The base64 body is decoded and written to the new Downloads row.
        listener.onDownloadStart("data:text/plain;base64,SGVsbG8=", "UA", "notes<1>.txt", "text/plain", 5L)
        settle { events.isNotEmpty() }
        assertEquals(listOf<HostEvent>(DownloadResult.Success("notes_1_.txt")), events)
        // The row inserted last is the download's, and its display name is the sanitized name.
        assertEquals("notes_1_.txt", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("Hello", bytes.toString())
    }

    @Test
    fun aPageAskingForCameraMicrophoneOrLocationGetsTheSavedDecisionThePromptOrTheRefusal() {
        val news = open("daily-news")
        val chrome = shadowOf(news.webView!!).webChromeClient
        val decisions = graph.sitePermissionsStoreProvider.get() as SitePermissionsStore
        val origin = "https://news.example.org"
        // Granting the Android runtime permissions first leaves only the per-site decision to be
        // tested.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)

        // Nothing saved: the user is asked, and the answer is saved and applied.
        val first = Ask(origin, android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        chrome.onPermissionRequest(first)
        // host.state holds the pending prompt, and stays null while nothing is being asked.
        settle { host.state.value != null }
        val prompt = host.state.value as ResultBatch
        assertEquals(setOf(MediaResource.Camera), prompt.resources)
        // Answering Allow grants the page's request and saves the decision for the default
        // profile.
        host.answer(prompt, PromptResult.Allow)
        settle { first.granted != null }
        assertEquals(listOf(android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE), first.granted)
        assertEquals(PermissionDecision.Allow, runBlocking { decisions.getDecision("default", origin, MediaResource.Camera) })

        // Saved decisions answer without a prompt.
        runBlocking { decisions.saveDecision("default", origin, MediaResource.Microphone, PermissionDecision.Deny) }
        val again = Ask(origin, android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE, android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        chrome.onPermissionRequest(again)
        settle { again.granted != null || again.denied }
        assertNull(host.state.value)
        assertEquals(listOf(android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE), again.granted)

        // A plain-http origin off the service's domains is refused without asking.
        val foreign = Ask("http://tracker.example.com", android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        chrome.onPermissionRequest(foreign)
        settle { foreign.denied }
        assertTrue(foreign.denied)
        assertNull(host.state.value)

        // Location: a prompt answered Deny is saved, and the page gets a refusal.
        var location: Boolean? = null
        // The callback's second argument is the allow flag, captured here for the assertion.
        chrome.onGeolocationPermissionsShowPrompt(origin, GeolocationPermissions.Callback { _, allow, _ -> location = allow })
        settle { host.state.value != null }
        host.answer(host.state.value!!, PromptResult.Deny)
        settle { location != null }
        assertEquals(false, location)
        assertEquals(PermissionDecision.Deny, runBlocking { decisions.getDecision("default", origin, MediaResource.Location) })
    }

    @Test
    fun profilesShareTheOneWebStoreWithoutProfileSupportAndClearingAServiceOrAllClearsIt() = runBlocking {
        val profiles = graph.webProfileManagerProvider.get() as WebProfileManager
        val work = open("daily-news", "work")
        assertEquals("work", work.profile)
        // Robolectric's WebView has no multi-profile support: every profile uses the one store.
        assertFalse(profiles.isEnabled())
        assertEquals(listOf("default"), profiles.getProfileNames())
        assertSame(CookieManager.getInstance(), profiles.getCookieManager("work"))

        val cookies = CookieManager.getInstance()
        cookies.setCookie("https://news.example.org", "sid=1")
        cookies.setCookie("https://weather.example.com", "w=1")
        // Both stores come from the shadows registered in @Config and are seeded directly, since
        // no real page can write to them.
        val storage = WebShadows.Storage.store()
        storage.usage["https://news.example.org"] = 100L
        storage.usage["https://weather.example.com"] = 50L
        WebShadows.Geolocation.origins().allow("https://example.org")
        WebShadows.Geolocation.origins().allow("https://weather.example.com")

        val clearer = graph.webDataClearerProvider.get() as WebDataClearer
        // Clearing for the news service removes only its data: its cookie, storage origin and
        // geolocation origins go. That includes the bare parent domain, while the weather origin
        // stays in every store.
        clearer.removeCookiesForDomain(work.config, "work")
        assertFalse(cookies.getCookie("https://news.example.org").orEmpty().contains("sid=1"))
        assertEquals("w=1", cookies.getCookie("https://weather.example.com"))
        assertEquals(setOf("https://weather.example.com"), storage.usage.keys)
        assertEquals(setOf("https://weather.example.com"), WebShadows.Geolocation.origins().allowed)

        // Clearing everything empties cookies, web storage and geolocation permissions alike.
        clearer.clearAllBrowsingData()
        assertNull(cookies.getCookie("https://weather.example.com"))
        assertTrue(storage.usage.isEmpty())
        assertTrue(WebShadows.Geolocation.origins().allowed.isEmpty())
    }

    @Test
    fun theNetworkStateIsFollowedAndAPageThatCannotLoadShowsTheOfflinePageUntilTheNetworkReturns() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(7)
        val monitor = pool.analytics
        // Waits until the app has registered its network callback, or the onAvailable below would
        // reach no one.
        settle { shadowOf(manager).networkCallbacks.isNotEmpty() }
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        settle { monitor.networkState.value == true }
        assertEquals(true, monitor.networkState.value)

        val notes = open("notes")
        val view = notes.webView!!
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // A host-lookup failure while the network is up marks the page offline at once. The
        // assertion runs with no settle in between.
        shadowOf(view).webViewClient.onReceivedError(view, request("https://notes.example.net/app"), error)
        assertTrue(notes.state.value.isOffline)

        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        settle { monitor.networkState.value == false }
        assertEquals(false, monitor.networkState.value)
        // Losing the network does not reload the page. Its return reloads the offline page exactly
        // once.
        assertEquals(0, shadowOf(view).reloadInvocations)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        settle { shadowOf(view).reloadInvocations > 0 }
        assertEquals(1, shadowOf(view).reloadInvocations)

        // Any other main-frame error is a failed load, not the offline page.
        val weather = open("weather")
        val failed = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_BAD_URL
            override fun getDescription() = "net::ERR_INVALID_URL"
        }
        // A bad-URL error leaves the tab online and records LoadFailed instead.
        shadowOf(weather.webView!!).webViewClient.onReceivedError(weather.webView!!, request("https://weather.example.com/today"), failed)
        assertFalse(weather.state.value.isOffline)
        assertEquals(WebViewState.LoadFailed, weather.state.value.error)
    }

    @Test
    fun theOpenTabsAreRestoredAfterARestart() {
        // A tab whose service has left the catalog stays stored but gets no pool entry.
        queue.addItem(TabRecord("gone", "retired", "default", "https://retired.example.org/", null, 1L, 1L, null, null))
        val news = open("daily-news")
        val notes = open("notes")
        // No condition: about half a second for the workspace write on the app scope to land.
        settle() // the workspace is written on the app scope

        // A restart: this process's work stops and its stores close; a new graph starts over the same files.
        (graph.coroutineScopeProvider.get() as CoroutineScope).cancel()
        for (store in listOf(graph.workspaceJsonStoreProvider, graph.sitePermissionsJsonStoreProvider, graph.usageJsonStoreProvider, graph.settingsJsonStoreProvider, graph.recentsJsonStoreProvider, graph.profilesJsonStoreProvider, graph.favoritesJsonStoreProvider).map { it.get() }) {
            val scope = store!!.javaClass.getDeclaredField("scope").apply { isAccessible = true }
            (scope.get(store) as CoroutineScope).cancel()
        }
        // Gives cancelled work time to unwind before the new graph opens the files.
        Thread.sleep(200)
        // A new registry over the same Application uses the same files directory, as a new process
        // would.
        val restarted = ComponentRegistry(AppModule(app))
        // start must run before the pool is read, since restoring the stored tabs is expected from
        // it.
        restarted.appController().start()
        val restoredPool = restarted.appController().pool()
        // Two entries: news and notes. The retired tab is left out.
        settle { restoredPool.sessions.size == 2 }
        assertEquals(setOf(news.key, notes.key), restoredPool.sessions.keys)
        // Restored entries have no WebView until one is attached.
        assertTrue(restoredPool.sessions.values.all { it.webView == null })
        val stored = (restarted.queueStoreProvider.get() as QueueStore).records.value
        // The stored list still holds the retired tab, first because it was added first, and
        // notes, opened last, is current.
        assertEquals(listOf("gone", news.key, notes.key), stored.items.map { it.id })
        assertEquals(notes.key, stored.currentId)
        assertSame(Attached, restoredPool.attachNewView(news.key, container))
        // Attaching a restored tab loads the URL stored for it.
        assertEquals("https://news.example.org/", shadowOf(restoredPool.sessions[news.key]!!.webView!!).lastLoadedUrl)
    }
}
