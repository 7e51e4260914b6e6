/*
 * The app settings kept in settings.json.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class SettingsData(
    val usageStatsEnabled: Boolean = true,
    val themeMode: ThemeMode = ThemeMode.System,
    val language: AppLanguage = AppLanguage.System,
) {

    /**
     * The Java form of the default-argument constructor that DependencyFactory calls as
     * `new SettingsData(31)`: a set bit i of [defaults] gives argument i its default, a clear bit
     * gives it the zero value. Bits past the last argument are ignored.
     */
    constructor(defaults: Int) : this(usageStatsEnabled = (defaults and 1) != 0)

    companion object {
        private val serializer: KSerializer<SettingsData> = RecordSerializer(
            "SettingsData",
            listOf(
                RecordField("usageStatsEnabled", Boolean.serializer()) { it.usageStatsEnabled },
                RecordField("themeMode", EnumNameSerializer("ThemeMode", ThemeMode.values())) { it.themeMode },
                RecordField("language", EnumNameSerializer("AppLanguage", AppLanguage.values())) { it.language },
            ),
            SettingsData(),
        ) { values -> SettingsData(values[0] as Boolean, values[1] as ThemeMode, values[2] as AppLanguage) }

        fun serializer(): KSerializer<SettingsData> = serializer
    }
}
