/*
 * The WebChromeClient of one pooled tab: progress, title, full-screen views, popups, permission
 * prompts and file inputs go to the pool's listener with the tab's entry.
 */
package unnamed

import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Page callbacks pass the tab's entry so the listener knows which tab they belong to; full-screen
 * and window-close callbacks pass no entry.
 */
class TabChromeClient(private val entry: WebViewEntry, private val listener: DialogHost) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        listener.onProgress(entry, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        listener.onTitle(entry, title)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        listener.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        listener.onHideCustomView()
    }

    /**
     * The listener's answer goes back to WebView: under WebChromeClient's contract, true means
     * filePathCallback will be called later (null cancels), and false makes the WebView cancel the
     * file input itself.
     */
    override fun onShowFileChooser(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>?>,
        fileChooserParams: FileChooserParams,
    ): Boolean = listener.onShowFileChooser(entry, filePathCallback, fileChooserParams)

    /**
     * isDialog is dropped; returning true tells WebView the listener will hand a new WebView back
     * through resultMsg's WebViewTransport and send that message.
     */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean =
        listener.onCreateWindow(entry, view, isUserGesture, resultMsg)

    /**
     * The closing popup's WebView is passed instead of the entry, since it is the window being
     * closed.
     */
    override fun onCloseWindow(window: WebView) {
        listener.onCloseWindow(window)
    }

    /**
     * The listener must grant or deny this request; otherwise the page's request stays unanswered.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        listener.onPermissionRequest(entry, request)
    }

    /**
     * The listener answers through callback.invoke with the origin, the decision and whether it is
     * retained.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        listener.onGeolocationPrompt(entry, origin, callback)
    }
}
