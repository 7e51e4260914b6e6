/*
 * Tests the graph's stores through their repositories: starred services, profile names, settings,
 * site permissions, open tabs and recent visits. Some tests read the JSON files under the app's
 * datastore folder directly. Two tests close a store and build a second one over the same file,
 * then check that the data comes back from disk.
 */
package com.coplanet.daricheh

import androidx.datastore.core.DataStore
import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DebugLogger
import unnamed.DependencyFactory
import unnamed.FavoritesRepository
import unnamed.MediaResource
import unnamed.PermissionDecision
import unnamed.ProfilesRepository
import unnamed.QueueStore
import unnamed.RecentsRepository
import unnamed.SettingsRepository
import unnamed.SitePermissionsStore
import unnamed.TabRecord
import unnamed.WorkspaceData

/** The stored data of the graph's store slots, as the Application builds them. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            Screen.server()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val graph get() = App.graph(app)
    private fun file(name: String) = File(app.filesDir, "datastore/$name")

    /**
     * Drains the main looper five times with a 100 ms sleep after each, about half a second in
     * all. It is a fixed pause, not a wait on a condition.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    /** Closes the graph's store of [slot] and builds a new one over the same file, as a new process would. */
    private fun reopen(slot: Int, store: Any?): DataStore<*> {
        // Reads the store's private field named scope by reflection. A null store fails at once on
        // !!, and a store without that field makes getDeclaredField throw.
        val scope = store!!.javaClass.getDeclaredField("scope").apply { isAccessible = true }
        (scope.get(store) as CoroutineScope).cancel()
        // The pause lets the old store wind down after its scope is cancelled, since DataStore
        // rejects two active instances over one file.
        Thread.sleep(200)
        return DependencyFactory(graph, slot).get() as DataStore<*>
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun starredServicesPersistAndANewStoreReadsThemBack() = runBlocking {
        val favorites = graph.favoritesRepositoryProvider.get() as FavoritesRepository
        // toggle returns true when it adds a service and false when it removes one, so mail goes
        // in, then maps, then mail comes out.
        assertTrue(favorites.toggle("mail"))
        assertTrue(favorites.toggle("maps"))
        assertFalse(favorites.toggle("mail"))
        assertEquals(setOf("maps"), favorites.favorites.first())
        assertTrue(file("favorites.json").readText().contains("maps"))

        // The new repository has no shared memory with the first, so getting maps back means it
        // was read from favorites.json.
        val reopened = FavoritesRepository(reopen(43, graph.favoritesJsonStoreProvider.get()) as DataStore<unnamed.FavoritesData>, DebugLogger())
        assertEquals(setOf("maps"), reopened.favorites.first())
    }

    @Test
    fun profilesAreCreatedTrimmedAndCutRenamedAndDeleted() = runBlocking {
        val profiles = graph.profilesRepositoryProvider.get() as ProfilesRepository
        // Surrounding spaces are trimmed, so "  Work  " is stored as "Work".
        val work = profiles.createProfile("  Work  ")!!
        assertEquals("Work", work.name)
        val long = profiles.createProfile("x".repeat(40))!!
        // A forty-character name is cut to 32 characters.
        assertEquals(32, long.name.length)
        profiles.renameProfile(work.id, "Office")
        profiles.deleteProfile(long.id)
        // The list must hold only the renamed profile, so no other profile may exist here.
        assertEquals(listOf("Office"), profiles.profiles.first().map { it.name })
    }

    @Test
    fun settingsAreReadAndChanged() = runBlocking {
        val settings = graph.settingsRepositoryProvider.get() as SettingsRepository
        assertTrue(settings.settings.first().usageStatsEnabled)
        settings.update { it.copy(usageStatsEnabled = false) }
        assertFalse(settings.settings.first().usageStatsEnabled)
        // The raw check expects compact JSON with no space after the colon.
        assertTrue(file("settings.json").readText().contains("\"usageStatsEnabled\":false"))
    }

    @Test
    fun aSitePermissionDecisionIsSavedPerProfileOriginAndResource() = runBlocking {
        val permissions = graph.sitePermissionsStoreProvider.get() as SitePermissionsStore
        val origin = "https://meet.example"
        permissions.saveDecision("default", origin, MediaResource.Camera, PermissionDecision.Allow)
        assertEquals(PermissionDecision.Allow, permissions.getDecision("default", origin, MediaResource.Camera))
        // A decision matches only the same profile, origin and resource, so changing either the
        // profile or the resource gives null.
        assertNull(permissions.getDecision("work", origin, MediaResource.Camera))
        assertNull(permissions.getDecision("default", origin, MediaResource.Microphone))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun openTabsSurviveANewStore() = runBlocking {
        val queue = graph.queueStoreProvider.get() as QueueStore
        settle() // the stored workspace is loaded at start
        queue.addItem(TabRecord("t1", "mail", "default", "https://mail.example/", "Mail", 1L, 1L, null, null))
        settle() // the store write runs on the app scope (the main looper)
        val store = reopen(12, graph.workspaceJsonStoreProvider.get()) as DataStore<WorkspaceData>
        val restored = store.data.first()
        assertEquals(listOf("t1"), restored.items.map { it.id })
        // The only tab added also became the current one, and that choice was stored with it.
        assertEquals("t1", restored.currentId)
    }

    @Test
    fun aRecentServiceIsRecorded() = runBlocking {
        (graph.recentsRepositoryProvider.get() as RecentsRepository).recordVisit("maps", 42L)
        // Only the service id is looked for in the raw file, not the time value 42.
        assertTrue(file("recents.json").readText().contains("maps"))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aCorruptStoreFileFallsBackToTheDefault() = runBlocking {
        // Invalid JSON is written before favorites are first read, so the store's read meets the
        // corrupt file.
        file("favorites.json").apply { parentFile!!.mkdirs(); writeText("{not json") }
        val favorites = graph.favoritesRepositoryProvider.get() as FavoritesRepository
        // The unreadable file yields the empty default instead of an exception.
        assertEquals(emptySet<String>(), favorites.favorites.first())
    }
}
