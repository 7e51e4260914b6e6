/*
 * Hands out WebViewProviderAdapter objects that wrap what WebViewFactoryHolder.FACTORY creates for a given
 * WebView. When WebViewFeatureInternal.CACHE_PROVIDER is supported, forWebView reuses one proxy per
 * WebView from the shared proxies map, whose keys are held weakly.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.WeakHashMap;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewProviderAdapter;

public abstract class WebViewProxies {
    public static final WeakHashMap proxies;

    static {
        Uri.parse("*");
        Uri.parse("");
        proxies = new WeakHashMap<>();
    }

    public static WebViewProviderAdapter forWebView(WebView webview) {
        // One proxy per WebView is cached while the feature is supported.
        if (WebViewFeatureInternal.CACHE_PROVIDER.isSupported()) {
            WeakHashMap cache = WebViewProxies.proxies;
            WebViewProviderAdapter proxy = (WebViewProviderAdapter) cache.get(webview);
            if (proxy == null) {
                proxy = new WebViewProviderAdapter(WebViewFactoryHolder.FACTORY.createWebView(webview));
                cache.put(webview, proxy);
            }
            return proxy;
        }
        // Without the feature every call builds a fresh proxy, so two calls for one WebView return
        // distinct objects.
        return new WebViewProviderAdapter(WebViewFactoryHolder.FACTORY.createWebView(webview));
    }
}
