/*
 * Main-thread task that destroys a WebView once its job is done (kind 9: the hidden view that
 * only caught a popup's first URL for PageLoadNotifier.finishLoad).
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public final class ViewDestroyTask implements Runnable {
    public final WebView webView;

    public ViewDestroyTask(int kind, WebView webView) {
        if (kind != 9) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        this.webView = webView;
    }

    @Override
    public final void run() {
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }
}
