/*
 * Reads the app settings from the settings.json store (slot 33). When the store cannot be read,
 * the default settings are used.
 */
package unnamed

import androidx.datastore.core.DataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SettingsRepository(
    private val store: DataStore<SettingsData>,
    private val logger: DebugLogger,
) {
    @JvmField
    val settings: Flow<SettingsData> = observeValue(store, SettingsData(), logger, "Settings")

    /** The chosen app language, emitted again only when it changes (MainActivity applies it). */
    @JvmField
    val language: Flow<AppLanguage> = settings.map { it.language }.distinctUntilChanged()

    /** Writes a change of the settings; a store that cannot be written keeps the old ones. */
    suspend fun update(transform: (SettingsData) -> SettingsData) {
        try {
            store.updateData { transform(it) }
        } catch (e: IOException) {
            logger.logWarning("Settings", "Settings not saved", error = e)
        }
    }
}
