/*
 * How the app runs one service's pages (from the manifest's options, or the defaults): allowed
 * domains, WebView switches, popup and off-domain rules, user agent, cache and keep-alive.
 */
package unnamed

data class ServiceOptions(
    @JvmField val allowedDomains: List<String>,
    @JvmField val javaScriptEnabled: Boolean,
    @JvmField val domStorageEnabled: Boolean,
    @JvmField val navigationFlags: NavigationFlags,
    @JvmField val thirdPartyCookiesEnabled: Boolean,
    @JvmField val fileUploadsEnabled: Boolean,
    @JvmField val popupPolicy: PopupPolicy,
    @JvmField val offDomainNavigation: OffDomainNavigation,
    @JvmField val externalDomains: List<String>,
    @JvmField val externalSchemes: List<String>,
    @JvmField val downloadsEnabled: Boolean,
    @JvmField val userAgent: UserAgentMode,
    @JvmField val cacheMode: CacheMode,
    @JvmField val keepAlive: KeepAliveMode,
    @JvmField val pullToRefreshEnabled: Boolean,
    @JvmField val errorPage: ErrorPageConfig?,
) {
    /**
     * The manifest carries no per-service media policy, so every service may ask for the camera,
     * the microphone and the location; the user's answer and the Android permission decide.
     */
    @JvmField
    val mediaPermissions = MediaPermissions(camera = true, microphone = true, location = true)

    /** The geolocation API is offered exactly when the service may ask for the location. */
    @JvmField
    val geolocation = GeolocationSetting(mediaPermissions.location)
}
