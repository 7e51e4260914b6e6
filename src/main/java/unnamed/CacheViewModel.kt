/*
 * View model of the cache screen (SettingsScreens.CacheScreen; SwitchInvoker 16/17 are its onClearCache/onClearAll): the web data
 * sizes of the catalog's services, and the clearing operations. One operation runs at a time; its end is told to the
 * screen through [events] and the sizes are measured again.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A clearing operation of the cache screen. */
sealed interface CacheOperation

/** Clear the WebView and image caches. */
object PrimaryEvent : CacheOperation

/** Clear all browsing data (cookies, storage, site data) and the caches. */
object SecondaryEvent : CacheOperation

/** Clear one service's cookies and storage. */
data class ServiceOperation(@JvmField val service: ServiceConfig) : CacheOperation

/** [info]: the measured sizes (null until measured); [running]: the operation in progress. */
data class CacheUiState(
    @JvmField val info: WebDataInfo? = null,
    @JvmField val measuring: Boolean = true,
    @JvmField val running: CacheOperation? = null,
    /** The catalog's services whose sizes [info] lists (SettingsScreens' cache rows show them). */
    @JvmField val services: List<ServiceConfig> = emptyList(),
)

/** What the screen hears when an operation ends. */
sealed interface CacheEvent {
    data class Done(val operation: CacheOperation) : CacheEvent
    data class Failed(val operation: CacheOperation) : CacheEvent
}

class CacheViewModel(
    private val clearer: WebDataClearer,
    private val repository: DataRepository,
    private val remover: ManifestValidator,
) : ViewModel() {
    private val state = MutableStateFlow(CacheUiState())

    @JvmField
    val uiState: StateFlow<CacheUiState> = state.asStateFlow()

    private val channel = Channel<CacheEvent>(Channel.BUFFERED)

    @JvmField
    val events: Flow<CacheEvent> = channel.receiveAsFlow()

    init {
        viewModelScope.launch { measure() }
    }

    fun onClearCache() {
        observe(PrimaryEvent, ObserveAction(this, null, 1))
    }

    fun onClearAll() {
        observe(SecondaryEvent, ObserveAction(this, null, 0))
    }

    fun onClearService(service: ServiceConfig) {
        observe(ServiceOperation(service), ObserveAction(this, null, 2, service))
    }

    /** Runs [action] as [operation] unless another operation runs; then measures again. */
    fun observe(operation: CacheOperation, action: suspend (CoroutineScope) -> Unit) {
        var started = false
        state.update { if (it.running == null) { started = true; it.copy(running = operation) } else it }
        if (!started) return
        viewModelScope.launch {
            val event = try {
                action(this)
                CacheEvent.Done(operation)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                clearer.config.w("Daricheh/Cache", "clearing failed", e)
                CacheEvent.Failed(operation)
            }
            state.update { it.copy(running = null) }
            channel.trySend(event)
            measure()
        }
    }

    internal suspend fun measure() {
        state.update { it.copy(measuring = true) }
        val services = repository.catalog.value?.services.orEmpty()
        val info = try {
            // clearOriginsFor declares List<String>, but its block reads each element as a ServiceConfig.
            @Suppress("UNCHECKED_CAST")
            clearer.clearOriginsFor(services as List<String>) as WebDataInfo
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        state.update { it.copy(info = info, measuring = false, services = services) }
    }

    internal suspend fun clearCache() = clearer.clearWebDataOnDisk()

    internal suspend fun clearAll() {
        clearer.clearAllBrowsingData()
        clearer.clearWebDataOnDisk()
    }

    /** In each profile: the service's open pages start again, its cookies and its sites' permissions go (uninstall). */
    internal suspend fun clearService(service: ServiceConfig) {
        for (profile in clearer.store.getProfileNames()) remover.uninstall(service, profile)
    }
}

/** The cache screen's operations as suspend blocks: 1 = caches, 0 = all browsing data, 2 = one service. */
class ObserveAction @JvmOverloads constructor(
    private val model: CacheViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
    private val service: ServiceConfig? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> model.clearAll()
            1 -> model.clearCache()
            2 -> model.clearService(service!!)
            else -> throw IllegalStateException("ObserveAction kind $kind")
        }
    }
}
