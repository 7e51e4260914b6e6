/*
 * The questions and answers of the page permission flow (PermissionRequester, DownloadHelper) and
 * the events it posts on Host.events.
 */
package unnamed

/** The user's answer to a site permission prompt; Dismissed is neither stored nor granted. */
enum class PromptResult { Allow, Deny, Dismissed }

/**
 * Asks the user whether [origin], open in the tab [key], may use [resources]. [isServiceDomain]
 * tells whether the origin is one of the service's own domains.
 */
data class ResultBatch(
    override val key: String,
    val origin: String,
    val isServiceDomain: Boolean,
    val resources: Set<MediaResource>,
) : HostRequest

/** Asks Android for runtime [permissions] on behalf of the tab [key]; answered with permission -> granted. */
data class PermissionRequest(
    override val key: String,
    @JvmField val permissions: List<String>,
) : HostRequest

/** The user allowed [resource] for the site, but Android permission for it is missing. */
data class MediaResourceError(val resource: MediaResource) : HostEvent

/** Location was granted to a page while the device's location services are off. */
object AuthErrorState : HostEvent, UiErrorState

/** No app could open [url], and it had no usable fallback. */
data class LinkFailed(val url: String) : HostEvent
