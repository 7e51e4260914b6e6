/*
 * The blocks FlowStateHolder builds its state from: the web-data size read as a flow (on the
 * dispatcher the holder gives it), and the combine step that turns the five sources into a
 * SettingsUiState.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** flow { block() }: kind picks the block (13: the web-data size). */
class FlowBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    block: suspend (FlowCollector<Any?>) -> Unit,
) : Flow<Any?> by flow({ block(this) })

/** Emits the bytes the WebView keeps on disk (its profiles, caches and storage), or null when unreadable. */
class SuspendBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val webDataClearer: WebDataClearer,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val context = webDataClearer.context
        val dirs = listOf(File(context.dataDir, "app_webview"), File(context.cacheDir, "WebView"))
        var total: Long? = null
        for (dir in dirs) {
            if (!dir.exists()) continue
            val size = webDataClearer.measureFileSize(dir) ?: continue
            total = (total ?: 0L) + size
        }
        collector.emit(total)
    }
}

/** (catalog, update state, checking, settings, web-data bytes) -> SettingsUiState. */
class CombineBlock(
    private val scopeProvider: ScopeProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(catalog: Any?, update: Any?, loading: Any?, settings: Any?, webBytes: Any?): Any? {
        val updateState = update as UpdateState
        val data = settings as SettingsData
        val storageEnabled = (catalog as ServiceCatalog?)?.features?.storageManager ?: false
        return SettingsUiState(
            data.themeMode,
            data.language,
            DisplayOption.of(updateState.policy, scopeProvider.registry.appVersion),
            loading as Boolean || updateState.isLoading,
            storageEnabled && ((webBytes as Long?) ?: 0L) > 0L,
        )
    }
}

/** Saves one settings choice (FlowStateHolder.setThemeMode / setLanguage) in the settings store. */
class SettingsWrite(private val settings: SettingsRepository, private val value: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.update { current ->
            when (value) {
                is ThemeMode -> current.copy(themeMode = value)
                is AppLanguage -> current.copy(language = value)
                else -> current
            }
        }
    }
}
