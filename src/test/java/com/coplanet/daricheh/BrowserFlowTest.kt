/*
 * Robolectric tests that drive MainActivity's browser screen end to end. Each test starts the
 * activity, opens a service by handing a service link to NavigationViewModel, then plays the
 * WebView's and the system's part by calling the shadowed WebViewClient, WebChromeClient, download
 * listener, network callbacks and activity results directly. The helper until pumps the main
 * looper and completes page loads until a condition holds, and node, shows and click read the
 * Compose semantics of the activity window and of the latest shown dialog. finish tears the
 * activity down after each test so compositions do not overlap.
 */
package com.coplanet.daricheh

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppLanguage
import unnamed.MediaResource
import unnamed.NavState
import unnamed.NavigationViewModel
import unnamed.PermissionDecision
import unnamed.SitePermissionsStore
import unnamed.TabStore
import unnamed.WebViewEntry

/** The first view under [view] (itself included) that is [wanted]. */
fun find(view: View, wanted: (View) -> Boolean): View? = when {
    // The view itself is tested before its children, so the search is depth first and returns the
    // first match in child order.
    wanted(view) -> view
    // firstNotNullOfOrNull stops at the first child subtree that yields a view.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), wanted) }
    else -> null
}

/** A page's file input for one image. */
val imageInput = object : WebChromeClient.FileChooserParams() {
    // One file only, images only and no capture: the input every file chooser call in the tests
    // receives.
    override fun getMode() = MODE_OPEN
    override fun getAcceptTypes() = arrayOf("image/*")
    override fun isCaptureEnabled() = false
    override fun getTitle(): CharSequence? = null
    override fun getFilenameHint(): String? = null
    // A GET_CONTENT intent for openable images, the action the first file test expects inside the
    // chooser.
    override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
}

/** The browser screen's fullscreen video, close confirmation, error snackbars, lifecycle, language and file inputs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebShadows.ServiceWorkers::class, WebShadows.Geolocation::class, WebShadows.ChooserResults::class])
class BrowserFlowTest {
    companion object {
        /**
         * Runs once before any test of the class, so every test starts against the same server
         * setup.
         */
        @BeforeClass @JvmStatic
        fun server() {
            Screen.server()
        }
    }

    /**
     * These are getters, read again on each use, so they follow the current controller and
     * activity.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val graph get() = App.graph(app)
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * The provider is asked on each use, so after the language test makes a new activity, model
     * resolves against the new activity's store.
     */
    private val model get() = ViewModelProvider(activity)[NavigationViewModel::class.java]

    /** The activity leaves as the system ends it, so its composition stops before the next test's starts. */
    @After
    fun finish() {
        // A test that failed before starting the activity leaves controller unset and skips the
        // teardown.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Drains the tasks the teardown posted before the next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts MainActivity and opens [serviceId] in the browser as a link would; returns its shown WebView. */
    private fun open(serviceId: String): WebView {
        // setup() takes the activity through create, start and resume; idleFor then advances the
        // main looper's clock 500 ms so delayed start work runs.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A link names a service of the catalog: it is resolved once the start's sync has loaded the catalog.
        until { (graph.tabStoreProvider.get() as TabStore).catalog.value != null }
        return show(serviceId)
    }

    private fun show(serviceId: String): WebView {
        // The model takes a list of links; here it gets one service link for the given id.
        model.handleNavigation(listOf("daricheh://service/$serviceId"))
        until { webView() != null }
        // The failure message lists every label shown, to tell what screen appeared instead.
        return webView() ?: throw AssertionError("no WebView shown; ${shown()}")
    }

    /** Every label the windows show (Screen.read would idle the looper, which a loading spinner keeps busy). */
    private fun shown(): List<String> {
        // The unmerged tree is walked, so labels inside merged nodes still count.
        fun walk(node: SemanticsNode): List<String> = labels(node) + node.children.flatMap { walk(it) }
        return roots().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Runs the main looper a task at a time until [done] holds (ten seconds at most); loading pages finish at once. */
    private fun until(done: () -> Boolean) {
        // Each of at most 200 rounds runs up to 40 tasks, stops 50 ms, and checks done; so the
        // bound is about ten seconds plus the time the tasks take.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            // A task runs only while the looper has work now or scheduled later, so an idle looper
            // is not stepped.
            repeat(40) { if (!looper.isIdle || looper.nextScheduledTaskTime > Duration.ZERO) looper.runOneTask() }
            // The entry is found by identity with the shown view; while it reports loading, the
            // page-load callbacks are fired so its loading state ends.
            webView()?.let { view ->
                val entry = model.webViewHost.entries.values.firstOrNull { (it as WebViewEntry).webView === view } as WebViewEntry?
                if (entry?.state?.value?.isLoading == true) shadowOf(view).performSuccessfulPageLoadClientCallbacks()
            }
            // Measures and lays out each Compose root so the semantics read by done reflect the
            // latest state.
            roots().forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Null while no WebView is on screen, as in the required update test.
     */
    private fun webView(): WebView? = find(activity.window.decorView) { it is WebView } as WebView?

    /** The Compose roots of the activity's window and of the dialog shown last. */
    private fun roots(): List<RootForTest> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .mapNotNull { find(it) { v -> v is RootForTest } as RootForTest? }

    /**
     * Text and content descriptions both count as labels, so click("Menu") can match an icon's
     * description.
     */
    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun node(label: String): SemanticsNode? {
        fun walk(node: SemanticsNode): SemanticsNode? = if (label in labels(node)) node else node.children.firstNotNullOfOrNull { walk(it) }
        // Reversed puts the dialog's root first, so a label present in both windows resolves to
        // the dialog.
        return roots().reversed().firstNotNullOfOrNull { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun shows(label: String) = node(label) != null

    /** Clicks the node showing [label] (text or content description), or its nearest clickable parent. */
    private fun click(label: String) {
        // Waits for the label first, so a click on a screen still entering does not fail at once.
        until { shows(label) }
        var node: SemanticsNode = node(label) ?: throw AssertionError("no \"$label\" shown; ${shown()}")
        // Climbs from the labelled node to the nearest ancestor that has a click action; reaching
        // the root without one fails the test.
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: throw AssertionError("\"$label\" is not clickable")
        // Invokes the semantics action directly instead of sending a touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Reads the status bars' visibility from the decor view's root insets; fullscreen hides them.
     */
    private fun barsShown() = activity.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.statusBars())

    @Test
    fun aPageVideoGoesFullscreenOverTheBrowserWithTheBarsHiddenAndLeavesByBackOrThePage() {
        val chrome = shadowOf(open("weather")).webChromeClient
        val video = View(activity)
        var hidden = 0
        assertTrue(barsShown())
        // Each time the app hides the custom view it calls the callback, which counts into hidden.
        chrome.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden++ })
        until { video.isAttachedToWindow }
        assertTrue(video.isAttachedToWindow)
        assertFalse(barsShown())
        // Back leaves fullscreen: the video detaches, the callback runs once and the bars return.
        activity.onBackPressedDispatcher.onBackPressed()
        until { !video.isAttachedToWindow }
        assertFalse(video.isAttachedToWindow)
        assertEquals(1, hidden)
        assertTrue(barsShown())

        // The page itself may leave fullscreen too.
        chrome.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden++ })
        until { video.isAttachedToWindow }
        // The page's own hide request leaves fullscreen the same way, bringing hidden to 2.
        chrome.onHideCustomView()
        until { !video.isAttachedToWindow }
        assertFalse(video.isAttachedToWindow)
        assertEquals(2, hidden)
        // Leaving fullscreen keeps the browser and its WebView on screen.
        assertNotNull(webView())
    }

    /** The app started against a stand-in server whose policy forces the update (this version is below the latest). */
    class UpdateRequiredApp : EditedPolicyApp({ it.replace("\"forceUpdate\": false", "\"forceUpdate\": true") })

    @Test
    fun aPageShowsItsSplashUntilItHasFinishedAndOfflineTheOfflineDialogUntilTheNetworkReloadsItOnce() {
        // Started without open() because open waits for a WebView, and this test checks the splash
        // before the page finishes.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        until { (graph.tabStoreProvider.get() as TabStore).catalog.value != null }
        model.handleNavigation(listOf("daricheh://service/weather"))
        // Until the page has finished, its splash (the service's avatar, a letter here, and name) stands over it.
        until { webView() != null && shows("W") }
        assertTrue(shown().toString(), shows("W"))
        val view = webView()!!
        val client = shadowOf(view).webViewClient
        // The page finishing is what removes the splash.
        client.onPageFinished(view, "https://weather.example.com/today")
        until { !shows("W") }
        assertFalse(shown().toString(), shows("W"))

        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // Every registered network callback hears the loss, as when the device goes offline.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        // The model must see the loss before the error arrives, so the error is treated as an
        // offline one.
        until { model.webViewHost.analytics.networkState.value == false }
        // A host lookup failure while offline brings up the offline dialog.
        client.onReceivedError(view, request("https://weather.example.com/today"), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        until { shows("No connection") }
        assertTrue(shown().toString(), shows("You are offline. Connect to the internet and try again."))
        // Back online, the tab reloads once, and the dialog leaves as its page starts.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        // The network returning makes the tab reload; the test waits until that reload happens.
        until { shadowOf(view).reloadInvocations > 0 }
        // The page starting again closes the offline dialog.
        client.onPageStarted(view, "https://weather.example.com/today", null)
        until { !shows("No connection") }
        assertFalse(shows("No connection"))
        // The count stays at one, so coming back online reloads the tab only once.
        assertEquals(1, shadowOf(view).reloadInvocations)
    }

    @Test
    fun aLinkNoAppOpensADownloadASavedDataFileAndAMissingMediaPermissionEachShowTheirSnackbar() {
        // The tab must be resumed before it may open other apps, hence the wait below.
        val view = open("daily-news")
        // A link no app can open: no scanner, and no store for its fallback.
        shadowOf(app).checkActivities(true)
        // Only the tab on screen in the resumed browser may open other apps.
        until { model.webViewHost.isResumed }
        // With activity checks on, no app resolves the intent link, so the app shows its no-app
        // snackbar.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        until { shows("No app can open this link.") }
        assertTrue(shown().toString(), shows("No app can open this link."))
        // Checks are turned off again so later downloads and starts are not refused.
        shadowOf(app).checkActivities(false)
        // A download the system's download manager takes.
        shadowOf(view).downloadListener.onDownloadStart("https://news.example.org/files/q1.pdf", "UA", "attachment; filename=\"q1.pdf\"", "application/pdf", 10L)
        until { shows("Downloading q1.pdf") }
        assertTrue(shown().toString(), shows("Downloading q1.pdf"))
        // A page's data: file is saved in Downloads under its cleaned name, which the snackbar names.
        val bytes = nextDownload(app)
        // A data URL is saved directly; the name "../report|1.txt" loses its path and has "|"
        // replaced, giving "report_1.txt".
        shadowOf(view).downloadListener.onDownloadStart("data:text/plain;base64,SGVsbG8=", "UA", "../report|1.txt", "text/plain", 5L)
        until { shows("Saved report_1.txt to Downloads") }
        assertTrue(shown().toString(), shows("Saved report_1.txt to Downloads"))
        // The last MediaStore insert carries the cleaned display name.
        assertEquals("report_1.txt", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // Compares the bytes nextDownload captured with the text the test expects.
        assertEquals("Hello", bytes.toString())
        // The camera for a site allowed it, while the app is refused the camera permission.
        runBlocking { (graph.sitePermissionsStoreProvider.get() as SitePermissionsStore).saveDecision("default", "https://news.example.org", MediaResource.Camera, PermissionDecision.Allow) }
        // The site is allowed the camera in the store, so the app goes on to ask the system for
        // the camera permission.
        shadowOf(view).webChromeClient.onPermissionRequest(Ask("https://news.example.org", PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        until { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        // Every requested permission is denied, which brings up the settings snackbar.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        until { shows("The app needs a permission for this; allow it in the system settings.") }
        assertTrue(shown().toString(), shows("The app needs a permission for this; allow it in the system settings."))
    }

    @Test
    @Config(application = UpdateRequiredApp::class)
    fun aRequiredUpdateShowsItsDialogInsteadOfThePageAndUpdateOpensTheUpdateAddress() {
        // The policy forces an update, so opening a service shows the update dialog instead of a
        // page.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        until { (graph.tabStoreProvider.get() as TabStore).catalog.value != null }
        model.handleNavigation(listOf("daricheh://service/weather"))
        until { shows("Update needed") }
        assertTrue(shown().toString(), shows("Update the app to keep using this service."))
        // No WebView is made while the update dialog stands in its place.
        assertNull(webView())
        click("Update")
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val update = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        // Update opens the update address from the policy in another app.
        assertEquals("https://updates.example.org/daricheh", update.dataString)
    }

    @Test
    fun closingTheServiceAsksFirstAndTheLocationOffSnackbarOpensTheLocationSettings() {
        val view = open("daily-news")
        click("Menu") // the dock's toolbar
        click("Close service")
        until { shows("Close") && shows("Cancel") }
        // Cancel keeps the tab, as the next check confirms.
        click("Cancel")
        until { !shows("Cancel") }
        assertEquals("daily-news", (model.navState.value as NavState).activeTab?.service?.id)
        click("Close service")
        click("Close")
        // Close removes the tab, leaving no active tab.
        until { (model.navState.value as NavState).activeTab == null }
        assertNull((model.navState.value as NavState).activeTab)

        // A page granted location while the device's location is off: the snackbar's action opens its settings.
        val news = show("daily-news")
        runBlocking { (graph.sitePermissionsStoreProvider.get() as SitePermissionsStore).saveDecision("default", "https://news.example.org", MediaResource.Location, PermissionDecision.Allow) }
        // The app holds both location permissions, so only the device's location setting stands in
        // the way.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Turning location off on the device is what brings up the snackbar.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        var allowed: Boolean? = null
        // The callback records what the app answers for the page.
        shadowOf(news).webChromeClient.onGeolocationPermissionsShowPrompt("https://news.example.org", GeolocationPermissions.Callback { _, allow, _ -> allowed = allow })
        until { shows("Location is turned off on this device.") }
        assertTrue(shows("Location is turned off on this device."))
        click("Location settings")
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        // The page is still granted location; the snackbar only points to the device setting.
        assertEquals(true, allowed)
        // The service opened after closing shows a new WebView, not the closed tab's.
        assertNotSame(view, news)
    }

    @Test
    fun theShownPagePausesAndResumesWithTheActivityAndANewLanguageRecreatesIt() {
        val view = open("weather")
        // The browser screen is resumed once its entering transition has ended.
        until { model.webViewHost.isResumed }
        assertTrue(model.webViewHost.isResumed)
        // Pausing the activity pauses the shown WebView and clears the host's resumed state.
        controller.pause()
        until { shadowOf(view).wasOnPauseCalled() }
        assertTrue(shadowOf(view).wasOnPauseCalled())
        assertFalse(model.webViewHost.isResumed)
        // Resuming the activity resumes both again.
        controller.resume()
        until { model.webViewHost.isResumed }
        assertTrue(shadowOf(view).wasOnResumeCalled())

        // Back in the main window, Settings > Language > Persian: the activity is made again in Persian.
        val first = activity
        assertEquals(AppLanguage.System, first.appliedLanguage)
        // Back leaves the browser for the main window, where Settings is shown.
        activity.onBackPressedDispatcher.onBackPressed()
        click("Settings")
        click("Language")
        click("فارسی")
        // Choosing a language makes a new activity; the test waits until activity returns a
        // different instance.
        until { activity !== first }
        assertNotSame(first, activity)
        assertEquals(AppLanguage.Persian, activity.appliedLanguage)
        // The new activity's configuration carries the Persian locale.
        assertEquals("fa", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun aFileInputOffersThePickerWithTheCameraOrThePickImagesActivityAndThePickedFileOrPhotoReachesThePage() {
        val chrome = shadowOf(open("notes")).webChromeClient
        // With the camera permission granted, a camera capture is offered beside the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val params = imageInput
        val answers = ArrayList<List<Uri>?>()
        // Each answer the page gets is recorded, as a list of URIs or as null.
        val callback = ValueCallback<Array<Uri>?> { answers += it?.toList() }

        // The picker, with the camera offered beside it: the picked file goes to the page.
        assertTrue(chrome.onShowFileChooser(webView(), callback, params))
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_GET_CONTENT, (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        // The chooser offers exactly one extra intent, the camera capture.
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The capture writes to a content URI that the app hands out, under the authority checked
        // next.
        val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("content", photo.scheme)
        assertEquals("com.coplanet.daricheh.daricheh.files", photo.authority)
        val picked = Uri.parse("content://media/external/images/media/7")
        // A result carrying a picked URI sends that URI to the page.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        until { answers.isNotEmpty() }
        assertEquals(listOf<List<Uri>?>(listOf(picked)), answers)

        // A photo taken with the camera (written to the capture file) goes to the page instead.
        assertTrue(chrome.onShowFileChooser(webView(), callback, params))
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val second = shadowOf(activity).nextStartedActivityForResult.intent
        val capture = second.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)!!.single() as Intent
        val uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The photo file is written under the cache's captures directory, named by the URI's last
        // segment, so the capture is not empty.
        java.io.File(java.io.File(activity.cacheDir, "captures"), uri.lastPathSegment!!).writeBytes(byteArrayOf(1, 2, 3))
        // A result with no data means the camera was used, so the capture URI goes to the page.
        shadowOf(activity).receiveResult(second, Activity.RESULT_OK, null)
        until { answers.size == 2 }
        assertEquals(listOf(uri), answers[1])

        // A device with a pick-images activity: the image input goes to it, and the picked image to the page.
        val picker = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.photos"
                name = "org.example.photos.PickActivity"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.photos"; flags = ApplicationInfo.FLAG_SYSTEM }
            }
        }
        // A system app that handles the pick-images action now resolves, so the image input is
        // sent to it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), picker)
        // With the camera denied, no camera capture is offered alongside.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        assertTrue(chrome.onShowFileChooser(webView(), callback, params))
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        // The intent targets the resolved picker activity directly, with the input's image type.
        assertEquals("org.example.photos.PickActivity", pick.component?.className)
        assertEquals("image/*", pick.type)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        until { answers.size == 3 }
        assertEquals(listOf(picked), answers[2])

        // A service that takes no uploads: its file input gets null, and no picker.
        val weather = show("weather")
        // This service takes no uploads: the input is still handled, but the page gets null and no
        // activity is started.
        assertTrue(shadowOf(weather).webChromeClient.onShowFileChooser(weather, callback, params))
        until { answers.size == 4 }
        assertEquals(null, answers[3])
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }
}
