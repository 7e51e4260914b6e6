/*
 * Drives MainActivity through the settings pages and reads what its windows show through Compose
 * semantics. roots collects the Compose roots of shown dialogs, newest first, then the activity's;
 * nodes flattens their unmerged trees, and labels joins each node's texts with its content
 * descriptions. until runs the main looper one task at a time and lays out every root before each
 * check, because an open page's spinner never lets the looper go idle and Robolectric never draws;
 * await, click and type are built on it. Tests that open a web page end with close, so no frame is
 * left pending for the next test.
 */
package com.coplanet.daricheh

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.coplanet.daricheh.stubs.StandInServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import unnamed.MediaResource
import unnamed.NavState
import unnamed.NavigationViewModel
import unnamed.PermissionDecision
import unnamed.SitePermissionsStore
import unnamed.UrlResolver

/** The settings pages through MainActivity: profiles, site permissions, the cache page and the message page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebShadows.ServiceWorkers::class, WebShadows.Geolocation::class, WebShadows.Storage::class])
class SettingsPagesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            Screen.server()
        }

        /**
         * MessageApp.onCreate sets both fields, so only a test configured with MessageApp may read
         * them; they are static because Robolectric, not the test, creates the Application.
         */
        lateinit var messageServer: StandInServer
        lateinit var messageManifest: Path
    }

    /** The app on a second stand-in server, which serves a copy of stubs/ whose manifest a test may change. */
    class MessageApp : App() {
        override fun onCreate() {
            val dir = Files.createTempDirectory("message")
            // The copy's manifest is the one file a test rewrites, so the shared stubs/ directory
            // is left as it was.
            for (name in listOf("manifest.json", "version.json", "standin.p12")) Files.copy(Paths.get("stubs", name), dir.resolve(name))
            messageManifest = dir.resolve("manifest.json")
            messageServer = StandInServer(dir, 0).start()
            // The base URL property names the message server only while the app starts and its
            // UrlResolver resolves, and is then restored to the shared server's URL.
            val saved = System.getProperty(UrlResolver.BASE_URL_PROPERTY)
            System.setProperty(UrlResolver.BASE_URL_PROPERTY, messageServer.baseUrl())
            try {
                super.onCreate()
                App.graph(this).urlResolverProvider.get()
            } finally {
                System.setProperty(UrlResolver.BASE_URL_PROPERTY, saved)
            }
        }
    }

    private lateinit var screen: Screen

    /** The Compose roots of the shown dialogs, newest first, then the activity's. */
    private fun roots(): List<RootForTest> {
        // Depth-first, so within one window the roots come in view order.
        fun find(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Newest dialog first lets type use roots().first() to reach the dialog on top, and lets
        // click prefer the newest window.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView }
        return (dialogs + screen.activity.window.decorView).flatMap(::find)
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Icon buttons have no Text, so content descriptions are joined in to let await and click find
     * them too.
     */
    private fun labels(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Unmerged trees keep each text on its own node; click then climbs to the nearest clickable
     * ancestor.
     */
    private fun nodes() = roots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }

    /**
     * Lets the app run a task at a time (an opened page's spinner keeps the looper from ever being idle), laying every
     * window out (Robolectric never draws), until [done] holds; else fails with [what].
     */
    private fun until(what: () -> String, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) {
            // Up to 40 tasks per round, run only while one is due or scheduled later, including
            // delayed ones; 100 rounds with a 50 ms sleep give about five seconds plus the work
            // itself.
            repeat(40) { if (!looper.isIdle || looper.nextScheduledTaskTime > Duration.ZERO) looper.runOneTask() }
            roots().forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(50)
        }
        // The failure lists every label shown, to see what the screen held instead.
        throw AssertionError(what() + "\n" + nodes().flatMap(::labels))
    }

    private fun await(text: String, shown: Boolean = true) =
        until({ "\"$text\" ${if (shown) "not shown" else "still shown"}: ${nodes().flatMap(::labels)}" }) { nodes().any { text in labels(it) } == shown }

    /** Clicks what shows [text] (its nearest clickable node), in the newest window first. */
    private fun click(text: String) {
        await(text)
        val node = nodes().first { text in labels(it) }
        // The sequence starts at the matched node itself, so a clickable node with the text is
        // clicked directly, else its nearest clickable parent.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Types [text] into the text field of the dialog titled [dialog]. */
    private fun type(dialog: String, text: String) {
        await(dialog)
        // The first SetText node of the newest root is the field of the dialog on top, once await
        // has seen its title.
        roots().first().semanticsOwner.unmergedRootSemanticsNode.all().first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    @Test
    fun profilesAreCreatedRenamedDeletedAndPickedWhenAServiceOpens() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get()).read()
        click("Settings")
        click("Profiles")
        await("Default profile")
        click("Add profile")
        type("New profile", "Work")
        click("Save")
        click("Rename")
        type("Rename profile", "Travel")
        click("Save")
        await("Work", shown = false)
        click("Delete")
        await("Delete profile?")
        click("Delete")
        await("Travel", shown = false)
        // A name is trimmed before it is cut to 32 characters.
        click("Add profile")
        // 30 spaces, Office and 2 spaces make 38 characters: trimmed first, this gives Office,
        // whereas cutting to 32 first would keep 30 spaces and "Of", and trimming would then leave
        // "Of".
        type("New profile", " ".repeat(28) + "  Office  ")
        click("Save")
        await("Office")
        // Opening a service (a chosen category's tile) now asks for the profile its tab runs in.
        click("Categories")
        click("Tools")
        click("Notes")
        click("Office")
        val model = ViewModelProvider(screen.activity)[NavigationViewModel::class.java]
        // single() holds only if the profiles flow holds exactly one profile at this point, which
        // is Office.
        val office = runBlocking { model.navigationSource.profiles.first() }.single()
        assertEquals("Office", office.name)
        val tabs = model.stateRepository.records
        until({ "no tab: ${tabs.value}" }) { tabs.value.items.isNotEmpty() }
        // A tab's group holds the id of the profile it runs in.
        assertEquals(listOf("notes" to office.id), model.stateRepository.records.value.items.map { it.serviceId to it.group })
        // Closed and reopened, the tab comes back in its profile.
        model.close(tabs.value.items.map { it.id })
        // The closed tab has to be in closedTabs before reopen can take it.
        until({ "not closed: ${tabs.value}" }) { tabs.value.items.isEmpty() && (model.navState.value as NavState).closedTabs.isNotEmpty() }
        model.reopen((model.navState.value as NavState).closedTabs.single())
        until({ "not reopened: ${tabs.value}" }) { tabs.value.items.isNotEmpty() }
        assertEquals(listOf("notes" to office.id), tabs.value.items.map { it.serviceId to it.group })
        close(controller)
    }

    /** Closes the window, so that an opened page's spinner stops and no frame is left pending for the next test. */
    private fun close(controller: ActivityController<MainActivity>) {
        controller.pause().stop().destroy()
        val looper = shadowOf(Looper.getMainLooper())
        // Drains up to 400 due or scheduled tasks after destroy, so none run in the next test.
        repeat(400) { if (!looper.isIdle || looper.nextScheduledTaskTime > Duration.ZERO) looper.runOneTask() }
    }

    @Test
    fun aSitesPermissionIsAllowedDeniedAndReset() {
        screen = Screen.start()
        val store = App.graph(screen.activity).sitePermissionsStoreProvider.get() as SitePermissionsStore
        fun camera() = runBlocking { store.decisions.first() }.map { it.decision }
        // One stored Deny decision makes the page list a site with Change; camera() reads every
        // stored decision, so each check expects exactly one.
        runBlocking { store.saveDecision("default", "https://example.org", MediaResource.Camera, PermissionDecision.Deny) }
        click("Settings")
        click("Site permissions")
        click("Change")
        click("Allowed")
        until({ "camera: ${camera()}" }) { camera() == listOf(PermissionDecision.Allow) }
        click("Blocked")
        until({ "camera: ${camera()}" }) { camera() == listOf(PermissionDecision.Deny) }
        click("Reset")
        await("No site permissions")
        assertEquals(emptyList<PermissionDecision>(), camera())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Coil decodes the logo with ImageDecoder, which the legacy mode lacks
    fun theCachePageShowsLogosAndSizesPerServiceAndClearsOneWithItsPermissionsAfterAskingOrAll() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A 4096-byte file is written where the WebView keeps its cookies before the activity
        // starts.
        File(app.dataDir, "app_webview/Default/Cookies").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(4096))
        val storage = WebShadows.Storage.store()
        // The shadowed storage reports usage per origin, and the page is expected to show those
        // sizes as Formatter.formatShortFileSize prints them.
        storage.usage["https://news.example.org"] = 4096L
        storage.usage["https://notes.example.net"] = 1024L
        screen = Screen.start()
        val permissions = App.graph(screen.activity).sitePermissionsStoreProvider.get() as SitePermissionsStore
        runBlocking { permissions.saveDecision("default", "https://news.example.org", MediaResource.Camera, PermissionDecision.Allow) }
        click("Settings")
        click("Storage")
        await("Notes")
        // Daily News shows the server's logo (past the avatar's short wait, no letter), Notes (no logo) its letter.
        val logo = { Screen.server().requests().any { it.path == "/api/v1/app/logos/daily-news.png" && it.status == 200 } }
        // Done once the logo was served with 200 and no node shows the letter D, Daily News's
        // fallback.
        until({ "no logo: ${Screen.server().requests()}" }) { logo() && nodes().none { "D" in labels(it) } }
        screen.read()
        await("Notes")
        val texts = nodes().flatMap(::labels)
        // Each service's name is followed by its size, and Notes, without a logo, is preceded by
        // its letter.
        assertEquals(listOf("Daily News", Formatter.formatShortFileSize(app, 4096)), texts.subList(texts.indexOf("Daily News"), texts.indexOf("Daily News") + 2))
        assertEquals(listOf("N", "Notes", Formatter.formatShortFileSize(app, 1024)), texts.subList(texts.indexOf("Notes") - 1, texts.indexOf("Notes") + 2))
        assertFalse(texts.toString(), "D" in texts)
        click("Clear")
        await("Clear the data of Daily News?")
        click("Clear")
        await("Daily News", shown = false)
        // Clearing a service removes its origin from the shadowed storage and the camera decision
        // saved for that origin.
        assertFalse(storage.usage.containsKey("https://news.example.org"))
        // Its sites' permissions go with it.
        assertEquals(null, runBlocking { permissions.getDecision("default", "https://news.example.org", MediaResource.Camera) })
        click("Clear all data")
        click("Clear all")
        await("All data cleared")
        assertEquals(emptyMap<String, Long>(), storage.usage)
    }

    @Test
    fun aClearedServiceOpensAgainAndItsPageStillAsksForTheCameraAndAFile() {
        WebShadows.Storage.store().usage["https://notes.example.net"] = 1024L
        File(org.robolectric.RuntimeEnvironment.getApplication().dataDir, "app_webview/Default/Cookies").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(4096))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get()).read()
        // With the app holding CAMERA, the page's request needs only the in-app prompt answered
        // below.
        shadowOf(screen.activity.application).grantPermissions(Manifest.permission.CAMERA)
        fun webView() = find(screen.activity.window.decorView) { it is WebView } as WebView?
        click("Notes")
        until({ "no page" }) { webView() != null }
        // Back leaves the opened page before Settings is clicked.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        click("Settings")
        click("Storage")
        click("Clear")
        await("Clear the data of Notes?")
        click("Clear")
        await("Data of Notes cleared")
        click("Home")
        click("Notes")
        until({ "no page" }) { webView() != null }
        val view = webView()!!
        // The test reads this request's granted and denied fields to see how the prompt answered.
        val camera = Ask("https://notes.example.net", PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        shadowOf(view).webChromeClient.onPermissionRequest(camera)
        await("Notes asks for access")
        click("Allow")
        until({ "granted: ${camera.granted}, denied: ${camera.denied}" }) { camera.granted != null || camera.denied }
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), camera.granted)
        assertTrue(shadowOf(view).webChromeClient.onShowFileChooser(view, {}, imageInput))
        // Accepting the file chooser must start a picker activity for a result.
        until({ "no picker" }) { shadowOf(screen.activity).peekNextStartedActivityForResult() != null }
        close(controller)
    }

    @Test
    @Config(application = MessageApp::class)
    fun aMessageIsWrittenCutAndSentOnceWithItsKindShownSentAfterARecreatedActivityAndItsRowGoesWithTheFeature() {
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get()).read()
        fun typed() = nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsProperties.EditableText].text
        fun awaitTyped(text: String) = until({ "typed: ${typed().length} chars" }) { typed() == text }
        fun sendEnabled() = generateSequence(nodes().first { "Send" in labels(it) }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null
        click("Settings")
        click("Send a message")
        click("Problem")
        type("Your message", "   ")
        awaitTyped("   ")
        // A message of spaces only leaves Send disabled.
        assertFalse(sendEnabled())
        val smile = "\uD83D\uDE00"
        type("Your message", smile.repeat(1200))
        // Each emoji is a surrogate pair, so the 1200 typed are cut to 1000 whole emoji, 2000
        // UTF-16 chars.
        awaitTyped(smile.repeat(1000))
        assertTrue(sendEnabled())
        click("Send")
        // Two clicks on Send, yet the server's list must hold one message, with the kind and the
        // cut text as JSON.
        click("Send")
        await("Your message was sent. Thank you!")
        assertEquals("", typed())
        assertEquals(listOf("{\"kind\":\"Problem\",\"text\":\"${smile.repeat(1000)}\"}"), messageServer.messages().map { it.body })

        // A new activity from the saved state (as after the process was killed) shows it was sent.
        val saved = Bundle()
        // The state is saved between stop and destroy and handed to the new activity through
        // setup(saved).
        controller.pause().stop().saveInstanceState(saved).destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        screen = Screen(controller.get()).read()
        click("Settings")
        click("Send a message")
        await("Your message was sent. Thank you!")
        assertFalse(sendEnabled())

        // With features.feedback off in the catalog, the row is gone.
        Files.writeString(messageManifest, Files.readString(messageManifest).replace("\"compareMode\": true", "\"compareMode\": true, \"feedback\": false"))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // After the manifest is rewritten, Check for updates is clicked and the row is awaited to
        // disappear.
        click("Check for updates")
        await("Send a message", shown = false)
        // Still one message: neither the recreated activity nor the second click sent another.
        assertEquals(1, messageServer.messages().size)
        close(controller)
    }
}
