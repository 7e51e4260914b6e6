/*
 * Decides which media resources a page origin may use and runs the Android permission flow for
 * them. The URL is reduced to an origin and checked against the service policy. Each resource is
 * then filtered by the policy's media flags and looked up in SitePermissionsStore's stored decisions,
 * and unresolved resources are batched into one Host prompt. Prompt answers are saved per
 * resource, missing OS permissions are requested, and events are posted to Host.events.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.Build

/**
 * Requests Android runtime permissions for media resources and emits
 * result states through Host.
 */
class PermissionRequester(
    private val context: Context,
    private val rationaleHandler: SitePermissionsStore,
    private val resultHandler: Host,
    private val hostValidator: BrowserSchemes
) {

    /**
     * Maps a resource to its manifest permissions; Location lists both fine and coarse so either
     * can satisfy it later.
     */
    fun permissionsFor(resource: MediaResource): List<String> = when (resource) {
        MediaResource.Camera -> listOf("android.permission.CAMERA")
        MediaResource.Microphone -> listOf("android.permission.RECORD_AUDIO")
        MediaResource.Location -> listOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
    }

    suspend fun requestPermissions(
        method: String,
        guideless: String,
        config: ServiceConfig,
        originalUrl: String,
        resources: Set<MediaResource>
    ): Set<MediaResource> {
        // An unparseable URL yields no resources at all.
        val parsed = originOf(originalUrl) ?: return emptySet()
        val scheme = schemeOf(parsed)

        // Only non-https origins must pass the host validator; https origins skip it.
        if (scheme != "https") {
            if (!hostValidator.matches(parsed, config.options)) {
                return emptySet()
            }
        }

        val perms = config.options.mediaPermissions
        // Resources whose policy flag is off are dropped before any stored decision or prompt is
        // consulted.
        val requestable = resources.filter {
            when (it) {
                MediaResource.Camera -> perms.camera
                MediaResource.Microphone -> perms.microphone
                MediaResource.Location -> perms.location
            }
        }.toSet()

        if (requestable.isEmpty()) return emptySet()

        val allowed = linkedSetOf<MediaResource>()
        val permissionsToRequest = mutableSetOf<MediaResource>()

        for (resource in requestable) {
            // A null decision means nothing is stored yet, so the resource joins the prompt batch.
            when (rationaleHandler.getDecision(guideless, parsed, resource)) {
                PermissionDecision.Allow -> {
                    allowed.add(resource)
                }

                PermissionDecision.Deny -> {
                    // Do nothing
                }

                null -> {
                    permissionsToRequest.add(resource)
                }
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            val isDomain = hostValidator.matches(parsed, config.options)
            // One prompt covers the whole batch, so a single answer applies to every pending
            // resource.
            val result = resultHandler.request(
                ResultBatch(method, parsed, isDomain, permissionsToRequest)
            ) as PromptResult
            // Only the first two outcomes are stored as decisions
            val decision = when (result.ordinal) {
                0 -> PermissionDecision.Allow
                1 -> PermissionDecision.Deny
                // This third outcome is neither saved nor granted, so the same resources are
                // prompted again on the next call.
                2 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            if (decision != null) {
                for (resource in permissionsToRequest) {
                    rationaleHandler.saveDecision(guideless, parsed, resource, decision)
                }
            }
            // Only Allow grants the batch now; a Deny was stored above and adds nothing.
            if (result == PromptResult.Allow) {
                allowed.addAll(permissionsToRequest)
            }
        }

        if (allowed.isEmpty()) return emptySet()

        // A result of 0 from checkSelfPermission is treated as granted; every other permission
        // goes into one PermissionRequest request.
        val pending = allowed.flatMap(::permissionsFor)
        val ungranted = pending.filter { context.checkSelfPermission(it) != 0 }
        if (ungranted.isNotEmpty()) {
            resultHandler.request(PermissionRequest(method, ungranted))
        }

        // Rechecks after that request: Location with only coarse granted is included, Camera with
        // CAMERA denied is not.
        val failed = allowed.filter { resource ->
            val ps = permissionsFor(resource)
            when (resource) {
                // Location counts as granted when either fine or coarse access is granted
                MediaResource.Location -> ps.any { context.checkSelfPermission(it) == 0 }
                else -> ps.all { context.checkSelfPermission(it) == 0 }
            }
        }.toSet()

        // Holds the allowed resources still not granted, and each gets one posted event.
        val finalGranted = if (failed.isEmpty()) allowed else allowed - failed

        for (granted in finalGranted) {
            resultHandler.events.tryEmit(
                MediaResourceError(granted)
            )
        }

        // A missing LocationManager counts as enabled, so no event is posted.
        if (MediaResource.Location in failed) {
            val locService = context.getSystemService(LocationManager::class.java)
            val enabled = locService?.let { manager ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28 and above use the single switch; older versions treat location as on
                    // if the network or GPS provider is enabled.
                    manager.isLocationEnabled
                } else {
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                }
            } ?: true

            if (!enabled) {
                resultHandler.events.tryEmit(AuthErrorState)
            }
        }

        return failed
    }
}
