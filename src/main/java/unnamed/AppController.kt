/*
 * The app-wide controller (graph slot 0), started once by the Application: it syncs the catalog,
 * the update policy and the usage report at start and again when the network comes back, brings
 * back the tabs of the last run (SessionRestorer, through the pool), and passes memory pressure on
 * to the WebView pool once the pool exists.
 */
package unnamed

import android.content.Context
import dagger.Lazy
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppController(
    private val context: Context,
    private val dataRepository: DataRepository,
    private val updatePolicyRepository: UpdatePolicyRepository,
    private val queueStore: QueueStore,
    private val networkMonitor: NetworkMonitor,
    private val webViewPool: Lazy<WebViewPool>,
    private val eventBus: UsageReporter,
    private val usageReporter: UsageReporter,
    private val tabManager: TabManager,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {
    private val started = AtomicBoolean(false)

    @Volatile
    private var poolCreated = false

    /** Starts the sync once per process; later calls do nothing. */
    fun start() {
        if (!started.compareAndSet(false, true)) return
        scope.launch { sync() }
        scope.launch { restoreTabs() }
        // A change from offline to online syncs again; the first (current) value is skipped, and
        // the state flow emits true again only after a false.
        scope.launch {
            networkMonitor.networkState.drop(1).filter { it == true }.collect { sync() }
        }
    }

    /** The catalog, the update policy and the usage report, side by side; a failed one leaves the others. */
    suspend fun sync() {
        coroutineScope {
            launch { runCatching { dataRepository.refresh(false) } }
            launch { runCatching { updatePolicyRepository.refreshPolicy() } }
            launch { runCatching { usageReporter.report(false) } }
        }
    }

    /**
     * Gives the stored tabs their pool entries again once the workspace is read and the catalog is
     * known; returns the tab to show first. With no stored tab the pool is not created.
     */
    suspend fun restoreTabs(): String? {
        queueStore.loading.awaitLoaded()
        if (queueStore.records.value.items.isEmpty()) return null
        val pool = pool()
        pool.providerHolder.catalog.first { it != null }
        return (pool.dispatcher.get() as SessionRestorer).restore()
    }

    /** The pool that the activity's screens use; the first call creates it. */
    fun pool(): WebViewPool {
        poolCreated = true
        return webViewPool.get()
    }

    /** Memory pressure trims the live WebViews, but never creates a pool just to trim it. */
    fun onTrimMemory(level: Int) {
        if (poolCreated) {
            webViewPool.get().onTrimMemory(level)
        }
    }
}
