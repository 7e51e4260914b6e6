/*
 * Keeps an observable state holding the current version policy, with loading and fallback flags.
 * At construction it starts loading the cached policy in the background. Each refresh waits for
 * that load, fetches through RemoteConfigFetcher, and turns the fetch result into a ConfigStatus.
 * A mutex makes concurrent refreshes run one at a time against the shared state.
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
import kotlinx.coroutines.withContext

class UpdatePolicyRepository(
    client: HttpClientWrapper,
    urlResolver: UrlResolver,
    appConfigStore: AppConfigStore,
    jsonParser: JsonParser,
    scopeProvider: ScopeProvider,
    logger: DebugLogger,
    private val dispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope,
) {

    /**
     * Cached entries whose stored channel differs from "direct" are ignored by this fetcher.
     */
    private val fetcher = RemoteConfigFetcher(
        client = client,
        urls = urlResolver.resolve("api/v1/app/version"),
        cacheStore = appConfigStore.cacheStore,
        validator = jsonParser::validateVersionPolicy,
        logger = logger,
        tag = "UpdatePolicy",
        channel = "direct",
    )

    private val stateFlow = MutableStateFlow(UpdateState(null, false, false))
    val stateReader: StateFlow<UpdateState> = stateFlow.asStateFlow()

    private val mutex = Mutex()

    // Loads the cached policy into the state before the first refresh.
    private val cacheLoad = coroutineScope.async(dispatcher) {
        val cached = fetcher.loadCached()
        if (cached != null) {
            // Only a valid cached copy gets here, because loadCached returns null when the channel
            // does not match or validation fails.
            stateFlow.update { it.copy(policy = cached.config as VersionPolicy?) }
        }
    }

    suspend fun refreshPolicy(): ConfigStatus {
        // The lock is taken before the try, so the finally block only ever unlocks a lock that is
        // held. Concurrent callers wait here.
        mutex.lock()
        try {
            // This ensures the cached policy is already in the state before the update below reads
            // current.policy. If the cache load threw, the exception is rethrown here.
            cacheLoad.await()
            stateFlow.update { it.copy(isLoading = true) }

            val result = try {
                withContext(dispatcher) { fetcher.fetchConfig(force = false) }
            } catch (ce: CancellationException) {
                stateFlow.update { it.copy(isLoading = false) }
                throw ce
            }
            val status = when (result) {
                is ConfigUpdated -> ConfigStatus.Updated
                is ConfigNotModified -> ConfigStatus.NotModified
                is ConfigFailed -> result.status
            }

            stateFlow.update { current ->
                val policy = if (result is ConfigUpdated) result.data as VersionPolicy? else current.policy

                // Determine whether we actually have a usable policy (either new or cached).
                val hasPolicy = status == ConfigStatus.Updated ||
                    status == ConfigStatus.NotModified ||
                    status == ConfigStatus.SkippedFresh

                current.copy(
                    policy = policy,
                    isLoading = false,
                    usedCache = !hasPolicy,
                )
            }

            return status
        } finally {
            mutex.unlock()
        }
    }
}
