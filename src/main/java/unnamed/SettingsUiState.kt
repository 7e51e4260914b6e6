/*
 * The settings screen's state (FlowStateHolder.uiState): the chosen theme and language, where the
 * installed version stands against the update policy, whether a check is running, and whether the
 * storage row is shown. Also the choices it offers and its one-off events.
 */
package unnamed

data class SettingsUiState(
    @JvmField val themeMode: ThemeMode,
    @JvmField val language: AppLanguage,
    @JvmField val updateStatus: DisplayOption,
    @JvmField val checking: Boolean,
    @JvmField val storageShown: Boolean,
)

enum class ThemeMode { System, Light, Dark }

/** The app's language; System follows the device, the others carry their BCP 47 tag. */
enum class AppLanguage(@JvmField val tag: String?) {
    System(null),
    Persian("fa");

    companion object {
        @JvmField
        val defaultOption: AppLanguage = System
    }
}

/** Where the installed version stands against the update policy. */
enum class DisplayOption(
    /** Whether the settings list shows its update row (an update exists; ComposeLambda case 6). */
    @JvmField val shown: Boolean,
) {
    Unknown(false),
    UpToDate(false),
    UpdateAvailable(true),
    UpdateRequired(true);

    companion object {
        @JvmField
        val defaultOption: DisplayOption = Unknown

        /** Unknown without a policy; required below the minimum, or below the latest when it forces. */
        @JvmStatic
        fun of(policy: VersionPolicy?, appVersion: Int): DisplayOption = when {
            policy == null -> Unknown
            appVersion < policy.minimumSupportedVersion -> UpdateRequired
            appVersion < policy.latestVersion -> if (policy.forceUpdate) UpdateRequired else UpdateAvailable
            else -> UpToDate
        }
    }
}

/** The outcome of "check for updates", for the settings screen's snackbar. */
enum class SettingsEvent { UpToDate, UpdateAvailable, CheckFailed }
