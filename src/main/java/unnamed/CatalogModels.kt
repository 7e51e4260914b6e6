/*
 * The parts of the parsed service catalog (ConfigActionFunction case 3 builds them): categories,
 * compare groups, the web section, feature switches and the option values of a service.
 */
package unnamed

data class Category(
    @JvmField val id: String,
    @JvmField val title: LocalizedString,
    @JvmField val icon: String?,
    @JvmField val color: Long?,
    @JvmField val order: Int,
)

/** Services the user can compare side by side; at least two known service ids. */
data class CompareGroup(
    @JvmField val id: String,
    @JvmField val title: LocalizedString,
    @JvmField val serviceIds: List<String>,
)

/** Pages on [domains] and links with [externalSchemes] open outside the app. */
data class PaymentConfig(
    @JvmField val domains: List<String>,
    @JvmField val externalSchemes: List<String>,
) {
    companion object {
        /** No payment domains; phone, mail, SMS and map links go to other apps. */
        @JvmField
        val DEFAULT = PaymentConfig(emptyList(), listOf("tel", "mailto", "sms", "geo"))
    }
}

/** The app features the manifest switches on or off. */
data class CatalogFeatures(
    @JvmField val search: Boolean,
    @JvmField val favorites: Boolean,
    @JvmField val multiProfile: Boolean,
    @JvmField val compareMode: Boolean,
    @JvmField val downloads: Boolean,
    @JvmField val storageManager: Boolean,
    @JvmField val feedback: Boolean,
)

data class NavigationFlags(
    @JvmField val showBack: Boolean,
    @JvmField val showForward: Boolean,
    @JvmField val showReload: Boolean,
) {
    companion object {
        @JvmField
        val DEFAULT = NavigationFlags(true, true, true)
    }
}

/** A notice shown instead of opening a service (for example during maintenance). */
data class ServiceLogo(@JvmField val label: LocalizedString?)

data class ErrorPageConfig(@JvmField val message: LocalizedString?, @JvmField val helpUrl: String?)

/** Which page-requested resources a service may ask the user for. */
data class MediaPermissions(
    @JvmField val camera: Boolean,
    @JvmField val microphone: Boolean,
    @JvmField val location: Boolean,
)

/** Whether a service's WebView offers the geolocation API at all. */
data class GeolocationSetting(@JvmField val enabled: Boolean)

/** How well the app supports a service; an Unsupported one is listed but not opened. */
enum class SupportState { Supported, Limited, Unsupported }

/** Where a page's window.open goes. */
enum class PopupPolicy { NewTab, SameTab, Block }

/** What a link to a domain outside the service's allowed domains does. */
enum class OffDomainNavigation { StayInTab, OpenInBrowser, Block }

/** The WebView cache mode, in WebViewFactory's ordinal order: LOAD_DEFAULT, LOAD_CACHE_ELSE_NETWORK, LOAD_NO_CACHE. */
enum class CacheMode { Default, CacheElseNetwork, NoCache }

/** How long an idle service's WebView is kept when the pool must evict: Low goes first, High last. */
enum class KeepAliveMode { Low, Normal, High }

sealed interface UserAgentMode

/** The WebView's own user agent. */
object DefaultUserAgent : UserAgentMode

/** The WebView's user agent without the "; wv" and " Version/4.0" markers. */
object StripWebViewMarker : UserAgentMode

class CustomUserAgent(@JvmField val userAgent: String) : UserAgentMode {
    override fun equals(other: Any?): Boolean = other is CustomUserAgent && other.userAgent == userAgent

    override fun hashCode(): Int = userAgent.hashCode()
}
