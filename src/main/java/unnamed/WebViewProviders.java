/*
 * androidx.webkit's per-WebView provider cache as WebViewCompat keeps it privately: of(webView)
 * returns the view's support-library provider, made once per view.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderAdapter;

import java.util.WeakHashMap;

public final class WebViewProviders {
    /**
     * Keys are held weakly, so a collected WebView's entry drops out of the cache.
     */
    public static final WeakHashMap cache = new WeakHashMap();

    public final WebViewProviderAdapter delegate;

    private WebViewProviders(WebViewProviderAdapter delegate) {
        this.delegate = delegate;
    }

    /**
     * The whole lookup runs under the cache's lock, so two threads asking for one view get one
     * adapter. Each call returns a new wrapper around the shared adapter, so compare delegates,
     * not wrappers.
     */
    public static WebViewProviders of(WebView webView) {
        synchronized (cache) {
            WebViewProviderAdapter adapter = (WebViewProviderAdapter) cache.get(webView);
            if (adapter == null) {
                adapter = new WebViewProviderAdapter(WebViewGlueCommunicator.getFactory().createWebView(webView));
                cache.put(webView, adapter);
            }
            return new WebViewProviders(adapter);
        }
    }
}
