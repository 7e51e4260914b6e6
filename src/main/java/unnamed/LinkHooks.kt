/*
 * Decides where the links of a service's pages go (graph slot 19). An http(s) link stays in the
 * tab when it is on one of the service's allowed domains, or off them while the service's
 * off-domain rule keeps it in the tab; a payment domain of the catalog, an external domain of the
 * service, or the OpenInBrowser rule sends it to the user's browser. Other schemes go to other
 * apps through UrlLauncher (intent:, market: and the external schemes of the service and of the
 * catalog), with its https and store fallbacks; schemes that must stay in the app
 * (BrowserSchemes.SCHEMES) are left to the WebView. Only the tab on screen may start another app,
 * and only after a user gesture. A link nothing could open is reported on Host.events.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

class LinkHooks(
    private val schemes: BrowserSchemes,
    private val launcher: UrlLauncher,
    private val host: Host,
    private val tabStore: TabStore,
) {

    /**
     * Routes [url], which a page of [entry] navigates to. Returns false when the tab's WebView
     * should load it, true when it was handed outside the app or dropped (the WebView must not
     * load it). [userGesture]: the navigation comes from a user action, or a redirect of one.
     */
    fun route(entry: WebViewEntry, url: String, userGesture: Boolean, isActive: Boolean, context: () -> Context): Boolean {
        val options = (tabStore.find(entry.config.id) ?: entry.config).options
        val scheme = UrlParser.getScheme(url) ?: return false
        if (scheme == "http" || scheme == "https") {
            val payment = tabStore.catalog.value?.payment ?: PaymentConfig.DEFAULT
            val toBrowser = when {
                schemes.hostIn(url, payment.domains) -> true
                schemes.hostIn(url, options.externalDomains) -> true
                schemes.hostIn(url, options.allowedDomains) -> false
                else -> when (options.offDomainNavigation) {
                    OffDomainNavigation.StayInTab -> false
                    OffDomainNavigation.OpenInBrowser -> true
                    OffDomainNavigation.Block -> return true
                }
            }
            if (!toBrowser) return false
            if (isActive && userGesture) launchExternal(context(), url)
            return true
        }
        if (scheme in BrowserSchemes.SCHEMES) return false
        val payment = tabStore.catalog.value?.payment ?: PaymentConfig.DEFAULT
        val allowed = scheme == "intent" || scheme == "market" ||
            scheme in options.externalSchemes || scheme in payment.externalSchemes
        if (allowed && isActive && userGesture) {
            navigate(entry, entry.webView, url, context)
        }
        return true
    }

    /**
     * [route], then loads [url] in [webView] when it stays in the tab (a popup the service opens
     * in the same tab).
     */
    fun update(entry: WebViewEntry, webView: WebView, url: String, userGesture: Boolean, isActive: Boolean, context: () -> Context) {
        if (!route(entry, url, userGesture, isActive, context)) {
            entry.currentUrl = url
            webView.loadUrl(url)
        }
    }

    /**
     * Hands [url] to another app through UrlLauncher.handleUrl. An https fallback is routed in the
     * tab when there is one, else opened in the browser.
     */
    fun navigate(entry: WebViewEntry?, webView: WebView?, url: String, context: () -> Context): OpenResult {
        val result = launcher.handleUrl(context(), url)
        when (result) {
            is ResultFallback ->
                if (entry != null && webView != null) {
                    update(entry, webView, result.url, true, true, context)
                } else {
                    launchExternal(context(), result.url)
                }
            ResultSuccess -> {}
            ResultError, ResultNotHandled -> host.events.tryEmit(LinkFailed(url))
        }
        return result
    }

    /** Opens the web URL [url] in the user's browser. */
    fun launchExternal(context: Context, url: String): OpenResult {
        val result = launcher.openUrl(context, url)
        if (result !is ResultSuccess) host.events.tryEmit(LinkFailed(url))
        return result
    }
}
