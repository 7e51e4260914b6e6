/*
 * The pool side of the web clients: WebClient, TabChromeClient and EntryDownloadListener hand each
 * callback here with the entry it belongs to, and this keeps the entry's TabState, the pending
 * URL/title writes, the full-screen view and popup tabs of WebViewPool up to date. Kind 7 is the
 * pool's listener, the only kind written.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

class DialogHost(private val kind: Int, private val pool: WebViewPool) {

    init {
        require(kind == 7) { "Unknown DialogHost kind $kind" }
    }

    fun onPageStarted(entry: WebViewEntry, url: String?) {
        if (url != null) entry.currentUrl = url
        entry.state.update {
            it.copy(url = url ?: it.url, progress = 0, isLoading = true, isOffline = false, error = null)
        }
    }

    fun onPageFinished(entry: WebViewEntry, view: WebView, url: String?) {
        entry.state.update {
            it.copy(
                url = url ?: it.url, progress = 100, isLoading = false,
                canGoBack = view.canGoBack(), canGoForward = view.canGoForward(),
            )
        }
        if (url != null && url != "about:blank") {
            WebViewPool.putPendingState(pool, entry.key, url, view.title)
        }
    }

    /** A navigation that did not start a page load (history API, fragment): the URL still changes. */
    fun onHistoryChanged(entry: WebViewEntry, view: WebView, url: String?) {
        entry.state.update {
            it.copy(url = url ?: it.url, canGoBack = view.canGoBack(), canGoForward = view.canGoForward())
        }
        if (url != null && url != "about:blank") {
            WebViewPool.putPendingState(pool, entry.key, url, null)
        }
    }

    fun onTitle(entry: WebViewEntry, title: String?) {
        entry.state.update { it.copy(title = title) }
        if (title != null) {
            WebViewPool.putPendingState(pool, entry.key, null, title)
        }
    }

    fun onProgress(entry: WebViewEntry, progress: Int) {
        entry.state.update { it.copy(progress = progress) }
    }

    /**
     * A failed main frame: with no network, or a network-level error, the tab shows its offline
     * page and reloads when the network comes back; any other error marks the tab LoadFailed.
     */
    fun onMainFrameError(entry: WebViewEntry, errorCode: Int) {
        val online = pool.analytics.networkState.value != false
        if (!online || errorCode in NETWORK_ERRORS) {
            entry.state.update { it.copy(isLoading = false, isOffline = true) }
        } else {
            entry.state.update { it.copy(isLoading = false) }
            pool.markState(entry, WebViewState.LoadFailed)
        }
    }

    /** A main-frame TLS error is never proceeded: the load is cancelled and counted as failed. */
    fun onSslError(entry: WebViewEntry, error: SslError?) {
        entry.state.update { it.copy(isLoading = false) }
        pool.markState(entry, WebViewState.LoadFailed)
    }

    /**
     * The renderer of the view died: the view is freed with its saved state, and the tab stays
     * Crashed (shown empty) until reload builds a new view.
     */
    fun onRenderProcessGone(entry: WebViewEntry, view: WebView): Boolean {
        if (pool.customViewState.value != null && entry.key == pool.activeKey) {
            pool.hideCustomView()
        }
        pool.destroyView(view)
        if (entry.webView === view) {
            entry.webView = null
            entry.savedState = null
        }
        pool.markState(entry, WebViewState.Crashed)
        pool.publishStates()
        return true
    }

    /**
     * A main-frame navigation of the page: the link hooks decide whether the tab loads it (false)
     * or it goes outside the app or nowhere (true). Only the tab on screen may open other apps.
     */
    fun onNavigation(entry: WebViewEntry, url: String, userGesture: Boolean): Boolean =
        pool.hooks.route(entry, url, userGesture, WebViewPool.isShownAndResumed(pool, entry)) { hostContext() }

    fun onPermissionRequest(entry: WebViewEntry, request: PermissionRequest) {
        pool.tabSource.onPermissionRequest(entry, request)
    }

    fun onGeolocationPrompt(entry: WebViewEntry, origin: String, callback: GeolocationPermissions.Callback) {
        pool.tabSource.onGeolocationPrompt(entry, origin, callback)
    }

    /** The context links open other apps from: the shown container's, else the pool's. */
    private fun hostContext(): Context = pool.activeContainer?.context ?: pool.context

    fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        pool.hideCustomView()
        pool.customViewState.value = CustomViewEvent(view, callback)
    }

    fun onHideCustomView() {
        pool.hideCustomView()
    }

    /** A web form's file input: PermissionHelper shows it through the activity and answers the page. */
    fun onShowFileChooser(entry: WebViewEntry, callback: ValueCallback<Array<Uri>?>, params: WebChromeClient.FileChooserParams): Boolean =
        pool.tabSource.onShowFileChooser(entry, callback, params)

    /**
     * window.open or a target=_blank link, by the service's popup policy: NewTab adopts the popup
     * as a new tab opened from this one (DispatchLambda 10), SameTab routes the popup's address as
     * a link of this tab (a hidden blank view catches it, PageLoadNotifier.finishLoad, and
     * MultiActionLambda 0 routes it), Block refuses.
     */
    fun onCreateWindow(entry: WebViewEntry, view: WebView, userGesture: Boolean, resultMsg: Message?): Boolean {
        when (entry.config.options.popupPolicy) {
            PopupPolicy.Block -> return false
            PopupPolicy.SameTab -> {
                val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
                val caught = Ref.BooleanRef()
                val route = LambdaDispatcher(14, MultiActionLambda(entry, pool, userGesture), PopupPolicy.SameTab)
                val catcher = pool.webViewFactory.createBlankWebView(entry.profile)
                catcher.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(popup: WebView, request: WebResourceRequest): Boolean {
                        PageLoadNotifier.finishLoad(caught, route, pool.clock, popup, request.url.toString())
                        return true
                    }

                    override fun onPageStarted(popup: WebView, url: String?, favicon: Bitmap?) {
                        PageLoadNotifier.finishLoad(caught, route, pool.clock, popup, url)
                    }
                }
                transport.webView = catcher
                resultMsg.sendToTarget()
                return true
            }
            PopupPolicy.NewTab -> {
                val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
                val popup = DispatchLambda(10, pool, entry).invoke() as WebView? ?: return false
                transport.webView = popup
                resultMsg.sendToTarget()
                return true
            }
        }
    }

    /** A popup closed itself: its tab closes as the dock closes one, and the tab it was opened from is shown. */
    fun onCloseWindow(window: WebView) {
        val entry = pool.sessions.values.firstOrNull { it.webView === window } ?: return
        ManifestValidator(pool.appStateStore, pool.providerHolder, pool, pool.eventBus).removeItems(listOf(entry.key))
    }

    private companion object {
        val NETWORK_ERRORS = setOf(
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT,
            WebViewClient.ERROR_IO,
            WebViewClient.ERROR_PROXY_AUTHENTICATION,
        )
    }
}
