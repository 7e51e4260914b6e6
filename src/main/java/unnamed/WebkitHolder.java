/*
 * Process-wide WebView state that WebViewFactory changes once: the service worker settings.
 */
package unnamed;

public final class WebkitHolder {
    public static final WebkitHolder INSTANCE = new WebkitHolder();

    public final ServiceWorkerHolder serviceWorkers = new ServiceWorkerHolder();

    private WebkitHolder() {
    }
}
