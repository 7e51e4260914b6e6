/*
 * The service catalog (graph slot 1): fetches the manifest from the API (api/v1/app/manifest),
 * validates it into a ServiceCatalog, keeps it in the manifest cache, and publishes it. At
 * construction the cached copy is loaded in the background; refresh fetches again once the
 * manifest's refresh interval has passed (or at once when forced), one refresh at a time.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * What the repository publishes: the catalog (null until one is cached or fetched), when it was
 * fetched or last confirmed, whether a refresh runs, and how the last refresh ended.
 */
data class CatalogState(
    val catalog: ServiceCatalog?,
    val updatedAt: Long,
    val isLoading: Boolean,
    val lastStatus: ConfigStatus?,
)

class DataRepository(
    client: HttpClientWrapper,
    urlResolver: UrlResolver,
    appConfigStore: AppConfigStore,
    jsonParser: JsonParser,
    logger: DebugLogger,
    private val dispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope,
) {
    private val fetcher = RemoteConfigFetcher(
        client = client,
        urls = urlResolver.manifestUrls(),
        cacheStore = appConfigStore.catalogStore,
        validator = jsonParser::validateManifest,
        logger = logger,
        tag = "Catalog",
        channel = "direct",
    )

    private val stateFlow = MutableStateFlow(CatalogState(null, 0L, false, null))
    val state: StateFlow<CatalogState> = stateFlow.asStateFlow()

    private val catalogFlow = MutableStateFlow<ServiceCatalog?>(null)

    /** The published catalog alone, for readers that need nothing else. */
    val catalog: StateFlow<ServiceCatalog?> = catalogFlow.asStateFlow()

    private val mutex = Mutex()

    // Loads the cached catalog before the first refresh; loadCached validates it again.
    private val cacheLoad = coroutineScope.async(dispatcher) {
        val cached = fetcher.loadCached()
        if (cached != null) {
            publish(cached.config as ServiceCatalog, cached.timestamp)
        }
    }

    private fun publish(catalog: ServiceCatalog, updatedAt: Long) {
        stateFlow.update { it.copy(catalog = catalog, updatedAt = updatedAt) }
        catalogFlow.value = catalog
    }

    /**
     * Fetches the manifest unless the published catalog is younger than its refresh interval and
     * [force] is false (then SkippedFresh). A failed fetch keeps the published catalog.
     */
    suspend fun refresh(force: Boolean = false): ConfigStatus = mutex.withLock {
        cacheLoad.await()
        val current = stateFlow.value
        val now = System.currentTimeMillis()
        val held = current.catalog
        if (!force && held != null && now - current.updatedAt in 0 until held.refreshIntervalSeconds * 1000L) {
            stateFlow.update { it.copy(lastStatus = ConfigStatus.SkippedFresh) }
            return@withLock ConfigStatus.SkippedFresh
        }
        stateFlow.update { it.copy(isLoading = true) }
        val result = try {
            // RemoteConfigFetcher offers the cached ETag only when its force argument is false, and
            // a 304 answer keeps whatever this repository publishes. So the ETag is offered only
            // to an unforced refresh while a catalog is published: the cached copy loadCached
            // accepted, or the last one fetched (which the fetcher cached with its ETag).
            withContext(dispatcher) { fetcher.fetchConfig(force = force || held == null) }
        } catch (ce: CancellationException) {
            stateFlow.update { it.copy(isLoading = false) }
            throw ce
        }
        val status = when (result) {
            is ConfigUpdated -> {
                publish(result.data as ServiceCatalog, result.timestamp)
                ConfigStatus.Updated
            }
            is ConfigNotModified -> {
                stateFlow.update { it.copy(updatedAt = result.timestamp) }
                ConfigStatus.NotModified
            }
            is ConfigFailed -> result.status
        }
        stateFlow.update { it.copy(isLoading = false, lastStatus = status) }
        status
    }
}
