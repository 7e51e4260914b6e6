/*
 * The WebChromeClient of one pooled tab: progress, title, full-screen views and popups go to the
 * pool's listener with the tab's entry.
 */
package unnamed

import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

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

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean =
        listener.onCreateWindow(entry, view, resultMsg)

    override fun onCloseWindow(window: WebView) {
        listener.onCloseWindow(window)
    }
}
