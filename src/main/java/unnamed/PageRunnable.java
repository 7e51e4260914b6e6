/*
 * Points a tab at a new URL on the main thread: the pending write and saved Bundle are dropped,
 * and a live view loads the URL while a tab without one is republished to be rebuilt on attach.
 */
package unnamed;

import android.webkit.WebView;

public final class PageRunnable implements Runnable {
    public final WebViewPool pool;
    public final String id;
    public final String url;

    public PageRunnable(WebViewPool pool, String id, String url) {
        this.pool = pool;
        this.id = id;
        this.url = url;
    }

    @Override
    public final void run() {
        pool.pendingStates.remove(id);
        WebViewEntry entry = (WebViewEntry) pool.entries.get(id);
        if (entry == null) {
            return;
        }
        entry.savedState = null;
        MutableFlag state = entry.state;
        Object old;
        while (!state.compareAndSet(old = state.getValue(), TabState.copy((TabState) old, null, null, 0, true, false, false, false, null, 119))) {
        }
        WebView webView = entry.webView;
        if (webView == null) {
            pool.publishStates();
        } else {
            entry.currentUrl = url;
            webView.loadUrl(url);
        }
    }
}
