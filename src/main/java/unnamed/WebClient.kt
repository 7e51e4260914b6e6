/*
 * The WebViewClient of one pooled tab: page starts, finishes, history changes, main-frame errors
 * and renderer deaths go to the pool's listener with the tab's entry.
 */
package unnamed

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A client belongs to one tab, so every callback reports that tab's fixed entry to the shared
 * listener.
 */
class WebClient(private val entry: WebViewEntry, private val listener: DialogHost) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        listener.onPageStarted(entry, url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        listener.onPageFinished(entry, view, url)
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        listener.onHistoryChanged(entry, view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Subframe navigations return false and load normally; only main-frame ones go to the
        // listener, whose answer decides whether WebView loads them.
        if (!request.isForMainFrame) return false
        // A user gesture or a redirect is passed as a single flag to the listener.
        return listener.onNavigation(entry, request.url.toString(), request.hasGesture() || request.isRedirect)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failed subresources such as images are ignored; only a main-frame error reaches the
        // listener.
        if (request.isForMainFrame) {
            listener.onMainFrameError(entry, error.errorCode)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
        // Cancelling refuses the certificate, so the page does not load; the listener is told only
        // after that.
        handler.cancel()
        listener.onSslError(entry, error)
    }

    /**
     * The listener's result is returned as is; under WebView's contract, false for a crashed
     * renderer ends the app's process.
     */
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean =
        listener.onRenderProcessGone(entry, view)
}
