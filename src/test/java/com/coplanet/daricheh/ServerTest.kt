package com.coplanet.daricheh

import com.coplanet.daricheh.stubs.StandInServer
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppModule
import unnamed.ComponentRegistry
import unnamed.ConfigStatus
import unnamed.DataRepository
import unnamed.SettingsRepository
import unnamed.UpdatePolicyRepository
import unnamed.UsageReporter

/** The catalog, the update policy and the usage reports against the stand-in server, through the graph. */
@RunWith(RobolectricTestRunner::class)
class ServerTest {
    companion object {
        /**
         * The server and its base URL property must exist before Robolectric creates the
         * Application, which reads the property as its graph starts.
         */
        @BeforeClass @JvmStatic
        fun server() {
            Screen.server()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val graph get() = App.graph(app)

    /** A second graph of this app whose base URL is [baseUrl], as a new process started with that setting. */
    private fun graphAt(baseUrl: String): ComponentRegistry {
        // The property is set only while the new registry resolves its UrlResolver inside the try,
        // and it is put back in finally even if construction throws, so the shared graph and later
        // tests keep the shared server.
        val saved = System.getProperty("daricheh.apiBaseUrl")
        System.setProperty("daricheh.apiBaseUrl", baseUrl)
        try {
            return ComponentRegistry(AppModule(app)).also { it.urlResolverProvider.get() }
        } finally {
            System.setProperty("daricheh.apiBaseUrl", saved)
        }
    }

    @Test
    fun theCatalogLoadsAndAnInvalidEntryIsSkipped() = runBlocking {
        val catalog = graph.dataRepositoryProvider.get() as DataRepository
        catalog.refresh(true)
        val services = catalog.catalog.value!!.services.map { it.id }
        assertEquals(listOf("daily-news", "weather", "notes", "market", "archive"), services)
    }

    @Test
    fun anUnforcedFetchSendsTheETagAForcedOneDoesNotAndTheCacheServesWhenTheServerIsDown() = runBlocking {
        val catalog = graph.dataRepositoryProvider.get() as DataRepository
        catalog.refresh(true)
        // A forced refresh sends no ETag, so the server answers with the full body and the status
        // is Updated again rather than NotModified.
        assertEquals(ConfigStatus.Updated, catalog.refresh(true))
        val policy = graph.updatePolicyRepositoryProvider.get() as UpdatePolicyRepository
        policy.refreshPolicy()
        // The first policy refresh stores an ETag, and this unforced one sends it, so the server's
        // 304 comes back as NotModified.
        assertEquals(ConfigStatus.NotModified, policy.refreshPolicy())
        // the start's own sync may fetch in between: take the last conditional request
        val last = Screen.server().requests().last { it.path.endsWith("version") && it.ifNoneMatch != null }
        assertEquals(304, last.status)

        // The offline graph shares app.filesDir with the first one, so its failed refresh still
        // leaves the five services cached by the refreshes above.
        val offline = graphAt("http://127.0.0.1:9/").dataRepositoryProvider.get() as DataRepository
        assertTrue(offline.refresh(true) != ConfigStatus.Updated)
        assertEquals(5, offline.catalog.value!!.services.size)
    }

    @Test
    fun aForcedUpdatePolicyReachesTheState() = runBlocking {
        // A temporary copy of the stubs in which only forceUpdate is flipped, served by its own
        // server on a free port and closed in finally.
        val dir = Files.createTempDirectory("policy")
        Files.copy(Paths.get("stubs/manifest.json"), dir.resolve("manifest.json"))
        Files.copy(Paths.get("stubs/standin.p12"), dir.resolve("standin.p12"))
        Files.writeString(dir.resolve("version.json"),
            String(Files.readAllBytes(Paths.get("stubs/version.json"))).replace("\"forceUpdate\": false", "\"forceUpdate\": true"))
        val forced = StandInServer(dir, 0).start()
        try {
            val policy = graphAt(forced.baseUrl()).updatePolicyRepositoryProvider.get() as UpdatePolicyRepository
            assertEquals(ConfigStatus.Updated, policy.refreshPolicy())
            assertTrue(policy.stateReader.value.policy!!.forceUpdate)
            // The refreshed policy has left at least one file in the app's files directory.
            assertTrue(Files.list(app.filesDir.toPath()).count() > 0)
        } finally {
            forced.close()
        }
    }

    @Test
    fun usageIsCountedPerDayAndSentOnlyWhileTheSettingAllows() = runBlocking {
        val reporter = graph.usageReporterProvider.get() as UsageReporter
        val settings = graph.settingsRepositoryProvider.get() as SettingsRepository
        // Reports are counted from this baseline because the start's own sync may already have
        // sent some.
        val sent = Screen.server().reports().size
        reporter.reportUsage("app_opened")
        reporter.reportUsage("app_opened")
        // Two app_opened events before one forced send give exactly one more report, whose body
        // names the event.
        reporter.report(true)
        val reports = Screen.server().reports()
        assertEquals(sent + 1, reports.size)
        assertTrue(reports.last().body, reports.last().body.contains("app_opened"))

        // With usage statistics off, the same event and a forced send add no report, so the count
        // stays at sent + 1.
        settings.update { it.copy(usageStatsEnabled = false) }
        assertFalse(settings.settings.first().usageStatsEnabled)
        reporter.reportUsage("app_opened")
        reporter.report(true)
        assertEquals(sent + 1, Screen.server().reports().size)
    }
}
