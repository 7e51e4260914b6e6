/*
 * Reads the app settings from the settings.json store (slot 33). When the store cannot be read,
 * the default settings are used.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class SettingsRepository(
    store: DataStore<SettingsData>,
    logger: DebugLogger,
) {
    val settings: Flow<SettingsData> = observeValue(store, SettingsData(), logger, "Settings")
}
