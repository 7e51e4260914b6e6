/*
 * The app version policy (api/v1/app/version) as the parser accepted it, and the state
 * UpdatePolicyRepository publishes: the current policy, whether a refresh runs, and whether the
 * last refresh failed so the policy shown is an older one (or none).
 */
package unnamed

data class VersionPolicy(
    @JvmField val minimumSupportedVersion: Int,
    @JvmField val latestVersion: Int,
    @JvmField val forceUpdate: Boolean,
    @JvmField val updateUrl: String?,
    @JvmField val message: LocalizedString?,
    @JvmField val optionalMessage: LocalizedString?,
)

data class UpdateState(
    val policy: VersionPolicy?,
    val isLoading: Boolean,
    val usedCache: Boolean,
)
