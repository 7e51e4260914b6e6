/*
 * Hands out WebViewProxy objects that wrap what WebViewFactoryHolder.FACTORY creates for a given
 * WebView. When WebViewFeatureFlags.PROXY_CACHE is supported, forWebView reuses one proxy per
 * WebView from the shared proxies map, whose keys are held weakly.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.WeakHashMap;

public abstract class WebViewProxies {
    public static final WeakHashMap proxies;

    static {
        Uri.parse("*");
        Uri.parse("");
        proxies = new WeakHashMap<>();
    }

    public static WebViewProxy forWebView(WebView webview) {
        // One proxy per WebView is cached while the feature is supported.
        if (WebViewFeatureFlags.PROXY_CACHE.isSupported()) {
            WeakHashMap cache = WebViewProxies.proxies;
            WebViewProxy proxy = (WebViewProxy) cache.get(webview);
            if (proxy == null) {
                proxy = new WebViewProxy(WebViewFactoryHolder.FACTORY.createWebView(webview));
                cache.put(webview, proxy);
            }
            return proxy;
        }
        // Without the feature every call builds a fresh proxy, so two calls for one WebView return
        // distinct objects.
        return new WebViewProxy(WebViewFactoryHolder.FACTORY.createWebView(webview));
    }
}
