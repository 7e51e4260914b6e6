package com.coplanet.daricheh

import android.content.Intent
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import com.coplanet.daricheh.stubs.StandInServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AppLanguage
import unnamed.FavoritesRepository
import unnamed.JsonSerializer
import unnamed.NavigationViewModel
import unnamed.QueueStore
import unnamed.SettingsRepository
import unnamed.TabRecord
import unnamed.ThemeMode
import unnamed.UrlResolver
import unnamed.WorkspaceData

/** The app as a new process started against its own stand-in server, whose version policy is the stub's after [edit]. */
open class EditedPolicyApp(private val edit: (String) -> String) : App() {
    override fun onCreate() {
        val dir = Files.createTempDirectory("policy")
        for (name in listOf("manifest.json", "standin.p12")) Files.copy(Paths.get("stubs", name), dir.resolve(name))
        Files.writeString(dir.resolve("version.json"), edit(Files.readString(Paths.get("stubs/version.json"))))
        val saved = System.getProperty(UrlResolver.BASE_URL_PROPERTY)
        System.setProperty(UrlResolver.BASE_URL_PROPERTY, StandInServer(dir, 0).start().baseUrl())
        try {
            super.onCreate()
            App.graph(this).urlResolverProvider.get()
        } finally {
            System.setProperty(UrlResolver.BASE_URL_PROPERTY, saved)
        }
    }
}

/** The catalog's Home and Categories, favourites, the Settings list and Close all, through MainActivity's window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebShadows.ServiceWorkers::class, WebShadows.Geolocation::class])
class CatalogTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            Screen.server()
        }
    }

    /** The app as a new process finds it when the last run left two tabs open (and neither shown). */
    class TwoTabsApp : App() {
        override fun onCreate() {
            val tabs = WorkspaceData(listOf(TabRecord("t1", "weather", "default", null, "Weather", 1L, 1L, null, null),
                TabRecord("t2", "notes", "default", null, "Notes", 2L, 2L, null, null)), null)
            val file = File(filesDir, "datastore/workspace.json").apply { parentFile!!.mkdirs() }
            runBlocking { file.outputStream().use { JsonSerializer(WorkspaceData.serializer(), WorkspaceData.EMPTY).writeTo(tabs, it) } }
            super.onCreate()
        }
    }

    /**
     * Compose's main-thread dispatcher is made once per JVM with the Choreographer of the test that first used it, and
     * Robolectric gives each test a new one and an emptied main looper: without this, no frame (or dispatch it had posted
     * when the last test ended) comes after the first test, and nothing recomposes.
     */
    @Before
    fun composeFollowsThisTestsChoreographer() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        fun set(target: Any, name: String, value: Any) = target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        set(main, "choreographer", choreographer)
        set(main.frameClock, "choreographer", choreographer)
        set(main, "scheduledFrameDispatch", false)
        set(main, "scheduledTrampolineDispatch", false)
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = App.graph(app)

    /** Starts MainActivity and waits for the catalog (the dock shows once the start's sync is ready). */
    private fun start(): Screen {
        val screen = Screen.start().awaitText("Market", 15_000)
        assertTrue("catalog not shown\n$screen\nserver: ${Screen.server().requests()}", "Settings" in screen.texts)
        return screen
    }

    /** Lets the window and the background work run until [done] holds (some seconds at most: a loaded machine is slow to fetch). */
    private fun until(screen: Screen, done: () -> Boolean) {
        repeat(300) {
            if (runCatching(done).getOrDefault(false)) return
            screen.awaitText("", 0)
            Thread.sleep(50)
        }
    }

    /** Every node of the merged semantics trees (a clickable row carries its children's texts) of the window and its dialog. */
    private fun nodes(screen: Screen): List<SemanticsNode> {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::root)
        dialog?.measureAndLayoutForTest()
        return listOfNotNull(screen.root, dialog).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(", ") { it.text }

    private fun description(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The clickable nodes' labels: rows, tiles, chips and buttons. */
    private fun clickables(screen: Screen) = nodes(screen).filter { SemanticsActions.OnClick in it.config }.map { label(it) }

    private fun node(screen: Screen, what: String, test: (SemanticsNode) -> Boolean): SemanticsNode =
        nodes(screen).firstOrNull(test) ?: throw AssertionError("no $what\n$screen\nclickables: ${clickables(screen)}")

    /** Clicks the clickable node whose own (merged) texts include [text], then lets the window settle. */
    private fun click(screen: Screen, text: String) {
        val target = node(screen, text) { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        screen.awaitText("", 0)
    }

    private fun star(screen: Screen, service: String) =
        node(screen, "star of $service") { it.parent?.let(::label)?.contains(service) == true && description(it).any { d -> d.endsWith("favourites") } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Coil decodes the logo with ImageDecoder, which the legacy mode lacks
    fun homeAndCategoriesListTheServicesWithLogosBadgesAndNoticesAndTheirOverlays() {
        val screen = start()
        // Pinned first, then by priority. Daily News shows its logo, loaded from the server; the others the letter
        // fallback (no logo, or one that does not load).
        val rows = listOf("Daily News, Headlines from around the world", "W, Weather, New", "N, Notes, Experimental", "M, Market, Notice")
        val logo = { Screen.server().requests().any { it.path == "/api/v1/app/logos/daily-news.png" && it.status == 200 } }
        until(screen, logo)
        assertTrue(Screen.server().requests().toString(), logo())
        // Past the avatar's short wait, a logo that is still loading shows the letter.
        screen.awaitText("", 0)
        until(screen) { clickables(screen).filter { it in rows } == rows }
        assertEquals(screen.toString(), rows, clickables(screen).filter { it in rows })

        // A service with a notice opens its overlay instead of a tab.
        click(screen, "Market")
        assertTrue(screen.toString(), screen.texts.containsAll(listOf("Market is closed for maintenance.", "Learn more")))
        click(screen, "Close")
        assertTrue(screen.toString(), "Market is closed for maintenance." !in screen.texts)
        // Learn more opens its help page outside the app, through the app's launcher (a browsable view).
        click(screen, "Market")
        click(screen, "Learn more")
        val help = shadowOf(app).nextStartedActivity
        assertEquals("https://market.example.com/help", help.dataString)
        assertTrue(help.toString(), help.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(screen.toString(), screen.webUrls.isEmpty())

        // One the app does not support opens the "not available" overlay.
        click(screen, "Archive")
        assertTrue(screen.toString(), screen.texts.contains("This service is not available right now."))
        click(screen, "Close")
        assertTrue(screen.toString(), screen.webUrls.isEmpty())

        click(screen, "Categories")
        screen.awaitText("Shopping", 5_000)
        assertTrue(clickables(screen).toString(), clickables(screen).containsAll(listOf("News", "Tools", "Shopping", "Daily News", "W, Weather, New")))
        click(screen, "Shopping")
        assertEquals(listOf("M, Market, Notice"), clickables(screen).filter { it.startsWith("M, ") || it.startsWith("Daily News") })
        click(screen, "Market")
        assertTrue(screen.toString(), screen.texts.contains("Market is closed for maintenance."))
    }

    @Test
    fun aStarFromHomeAndALongPressOnATileToggleTheFavourite() {
        val screen = start()
        val favorites = graph.favoritesRepositoryProvider.get() as FavoritesRepository
        fun stored() = runBlocking { favorites.favorites.first() }
        assertEquals(listOf("Add to favourites"), description(star(screen, "Weather")))
        star(screen, "Weather").config[SemanticsActions.OnClick].action!!.invoke()
        until(screen) { description(star(screen, "Weather")) == listOf("Remove from favourites") }
        assertEquals(setOf("weather"), stored())
        assertEquals(listOf("Remove from favourites"), description(star(screen, "Weather")))

        click(screen, "Categories")
        screen.awaitText("Weather", 5_000)
        node(screen, "Weather tile") { SemanticsActions.OnLongClick in it.config && label(it).contains("Weather") }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        until(screen) { stored().isEmpty() }
        click(screen, "Home")
        until(screen) { description(star(screen, "Weather")) == listOf("Add to favourites") }
        assertEquals(emptySet<String>(), stored())
        assertEquals(listOf("Add to favourites"), description(star(screen, "Weather")))
    }

    @Test
    fun settingsSetThemeUsageStatisticsAndLanguageCheckForUpdatesAndShowTheVersion() {
        val screen = start()
        val settings = graph.settingsRepositoryProvider.get() as SettingsRepository
        click(screen, "Settings")
        screen.awaitText("Version", 5_000)
        assertEquals(screen.toString(), "\u20661.0.1\u2069", screen.texts[screen.texts.indexOf("Version") + 1])

        click(screen, "Theme")
        click(screen, "Dark")
        screen.awaitText("Dark", 5_000)
        assertTrue(clickables(screen).toString(), clickables(screen).contains("Theme, Dark"))

        val usage = node(screen, "usage switch") { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        usage.config[SemanticsActions.OnClick].action!!.invoke()
        until(screen) { runBlocking { settings.settings.first() }.let { it.themeMode == ThemeMode.Dark && !it.usageStatsEnabled } }
        val stored = runBlocking { settings.settings.first() }
        assertEquals(ThemeMode.Dark, stored.themeMode)
        assertEquals(false, stored.usageStatsEnabled)

        // The policy (latest 6, this app 5) answers the check with its prompt.
        click(screen, "Check for updates")
        screen.awaitText("A new version is available", 10_000)
        assertTrue(screen.toString(), screen.texts.contains("A new version is available"))
        assertTrue(clickables(screen).toString(), clickables(screen).contains("An update is ready, Tap to get the new version"))

        // A new language recreates the activity in it.
        click(screen, "Language")
        click(screen, "فارسی")
        until(screen) { app.activityHolder.activity !== screen.activity }
        val recreated = app.activityHolder.activity as MainActivity
        assertEquals(AppLanguage.Persian, runBlocking { settings.language.first() })
        assertTrue(recreated !== screen.activity)
        assertEquals("fa", recreated.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, recreated.resources.configuration.layoutDirection)
    }

    /** The app as a new process started against a stand-in server whose policy has this version (5) as the latest. */
    class UpToDateApp : EditedPolicyApp({ it.replace("\"latestVersion\": 6", "\"latestVersion\": 5") })

    @Test
    fun anOfferedUpdateShowsTheUpdateRowWhichOpensTheUpdateAddress() {
        val screen = start()
        click(screen, "Settings")
        screen.awaitText("An update is ready", 10_000)
        click(screen, "An update is ready")
        val update = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals("https://updates.example.org/daricheh", update.dataString)
    }

    @Test
    @Config(application = UpToDateApp::class)
    fun anUpToDatePolicyShowsNoUpdateRow() {
        val screen = start()
        click(screen, "Settings")
        click(screen, "Check for updates")
        screen.awaitText("You have the latest version", 10_000)
        assertTrue(screen.toString(), "You have the latest version" in screen.texts && "An update is ready" !in screen.texts)
    }

    @Test
    @Config(application = TwoTabsApp::class)
    fun closeAllOnTheTabsScreenClosesEveryTab() {
        val queue = graph.queueStoreProvider.get() as QueueStore
        val screen = start()
        click(screen, "Tabs")
        screen.awaitText("Open tabs: 2", 5_000)
        assertTrue(screen.toString(), screen.texts.containsAll(listOf("Open tabs: 2", "Weather", "Notes")))
        click(screen, "Close all")
        screen.awaitText("Open tabs: 0", 5_000)
        assertTrue(screen.toString(), screen.texts.contains("Open tabs: 0"))
        until(screen) { queue.state.value.items.isEmpty() }
        assertEquals(emptyList<TabRecord>(), queue.state.value.items)
        assertEquals(emptySet<String>(), ViewModelProvider(screen.activity)[NavigationViewModel::class.java].webViewHost.entries.keys)
    }
}
