/*
 * Puts a WebView into a named browsing profile through androidx.webkit (WebViewCompat.setProfile).
 * getWebViewCompat(view).delegate is the object that does it for one view.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class WebViewBridge {
    /** Bridges already made, keyed weakly by their WebView. */
    public static final WeakHashMap<WebView, WebViewBridge> webViewCache = new WeakHashMap<>();

    public final Delegate delegate;

    private WebViewBridge(WebView webView) {
        this.delegate = new Delegate(webView);
    }

    public static synchronized WebViewBridge getWebViewCompat(WebView webView) {
        WebViewBridge bridge = webViewCache.get(webView);
        if (bridge == null) {
            bridge = new WebViewBridge(webView);
            webViewCache.put(webView, bridge);
        }
        return bridge;
    }

    public static final class Delegate {
        // Held weakly so the cache entry does not keep its own key alive.
        private final WeakReference<WebView> webView;

        Delegate(WebView webView) {
            this.webView = new WeakReference<>(webView);
        }

        /** Must be called before the view loads anything; WebView refuses a profile change after that. */
        public void setProfile(String profileName) {
            WebView view = webView.get();
            if (view != null) {
                WebViewCompat.setProfile(view, profileName);
            }
        }
    }
}
