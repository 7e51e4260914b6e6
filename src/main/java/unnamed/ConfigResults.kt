/*
 * The types of a remote-config fetch (RemoteConfigFetcher.kt): what a validator makes of a body,
 * what a fetch returns, the status callers report, and a validated cached copy.
 */
package unnamed

/** A validator's verdict on a body: the parsed config with its warnings, or the errors. */
sealed interface ValidationResult

class ParseSuccess(@JvmField val config: Any, @JvmField val warnings: List<String>) : ValidationResult

class ParseFailure(@JvmField val errors: List<String>) : ValidationResult

enum class ConfigStatus {
    Updated,
    NotModified,
    /** The cached copy is recent enough and no request was made. */
    SkippedFresh,
    FailedNetwork,
    FailedServer,
    RejectedInvalid,
}

sealed interface ConfigResult

/** A new body passed validation; [data] is the parsed config. */
data class ConfigUpdated(val timestamp: Long, val data: Any) : ConfigResult

/** The server confirmed the cached copy (304). */
data class ConfigNotModified(val timestamp: Long) : ConfigResult

data class ConfigFailed(val status: ConfigStatus) : ConfigResult

/** A cached config that passed validation again, with the time it was fetched or confirmed. */
data class CachedConfig(val timestamp: Long, val config: Any)
