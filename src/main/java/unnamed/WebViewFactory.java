/*
 * Builds WebViews with a profile attached through WebProfileManager and shared settings from
 * applySecureDefaults. createBlankWebView gives a view with JavaScript off; createWebView also
 * applies the ServiceConfig defaults for JavaScript, DOM storage, geolocation, cache mode, user
 * agent and cookies. Service worker file and content access is turned off once per profile name,
 * and both creators first run a one-time, process-wide setup guarded by debuggingEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebViewFactory {
    public final Context context;
    public final WebProfileManager webViewCompat;
    /**
     * Set on the first creation call so the process-wide debugging and cookie settings are applied
     * only once per factory.
     */
    public boolean debuggingEnabled;

    public WebViewFactory(Context context, WebProfileManager webProfileManager, WebViewOptions webViewOptions) {
        webProfileManager.getClass();
        this.context = context;
        this.webViewCompat = webProfileManager;
    }

    public static void applySecureDefaults(WebSettings webSettings) {
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW, so a secure page never loads insecure
        // subresources.
        webSettings.setMixedContentMode(1);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Safe browsing is enabled only when the feature is reported as supported.
        if (WebViewFeature.isFeatureSupported("SAFE_BROWSING_ENABLE")) {
            WebViewFeatureInternal.SAFE_BROWSING_ENABLE.getClass();
            webSettings.setSafeBrowsingEnabled(true);
        }
        // The flag is also reported by the framework alone (Android 13 and later), but the setter
        // needs the WebView APK's support, so without it the setting is skipped.
        if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            if (WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                WebSettingsBridge.of(webSettings).allowAlgorithmicDarkening();
            }
        }
        if (WebViewFeature.isFeatureSupported("BACK_FORWARD_CACHE")) {
            if (!WebViewFeatureInternal.BACK_FORWARD_CACHE.isSupportedByWebView()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            }
            WebSettingsBridge.of(webSettings).enableBackForwardCache();
        }
    }

    public final WebView createBlankWebView(String str) {
        str.getClass();
        // Web contents debugging is set to false and cookies are accepted, globally and only on
        // the first creation call.
        if (!this.debuggingEnabled) {
            this.debuggingEnabled = true;
            WebView.setWebContentsDebuggingEnabled(false);
            CookieManager.getInstance().setAcceptCookie(true);
        }
        // A MutableContextWrapper lets the view's context be swapped later without recreating the
        // view.
        WebView webView = new WebView(new MutableContextWrapper(this.context));
        this.webViewCompat.attachProfile(webView, str);
        WebSettings settings = webView.getSettings();
        settings.getClass();
        applySecureDefaults(settings);
        // JavaScript is turned off again, matching the defaults.
        webView.getSettings().setJavaScriptEnabled(false);
        return webView;
    }

    public final WebView createWebView(ServiceConfig serviceConfig, String str) {
        ServiceOptions serviceDefaults = serviceConfig.options;
        str.getClass();
        if (!this.debuggingEnabled) {
            this.debuggingEnabled = true;
            WebView.setWebContentsDebuggingEnabled(false);
            CookieManager.getInstance().setAcceptCookie(true);
        }
        Context context = this.context;
        WebView webView = new WebView(new MutableContextWrapper(context));
        WebProfileManager webViewCompat = this.webViewCompat;
        webViewCompat.attachProfile(webView, str);
        // add returns true only the first time a profile name is seen, so service worker
        // restrictions are applied once per profile.
        if (webViewCompat.attachedViews.add(str)) {
            WebProfile d = webViewCompat.getProfile(str);
            // A named profile uses its own service worker controller; otherwise the process-wide
            // service worker settings are changed, but only when the feature flag allows it.
            if (d != null) {
                if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
                ServiceWorkerWebSettings serviceWorkerWebSettings = d.boundary.getServiceWorkerController().getServiceWorkerWebSettings();
                serviceWorkerWebSettings.setAllowFileAccess(false);
                serviceWorkerWebSettings.setAllowContentAccess(false);
            } else if (WebViewFeature.isFeatureSupported("SERVICE_WORKER_BASIC_USAGE")) {
                ServiceWorkerHolder h = (ServiceWorkerHolder) WebkitHolder.INSTANCE.serviceWorkers;
                h.getClass();
                if (WebViewFeature.isFeatureSupported("SERVICE_WORKER_FILE_ACCESS")) {
                    WebViewFeatureInternal.SERVICE_WORKER_FILE_ACCESS.getClass();
                    // Service worker settings are created lazily on first use.
                    if ((ServiceWorkerWebSettings) h.settings == null) {
                        h.settings = ServiceWorkerController.getInstance().getServiceWorkerWebSettings();
                    }
                    ((ServiceWorkerWebSettings) h.settings).setAllowFileAccess(false);
                }
                if (WebViewFeature.isFeatureSupported("SERVICE_WORKER_CONTENT_ACCESS")) {
                    WebViewFeatureInternal.SERVICE_WORKER_CONTENT_ACCESS.getClass();
                    if ((ServiceWorkerWebSettings) h.settings == null) {
                        h.settings = ServiceWorkerController.getInstance().getServiceWorkerWebSettings();
                    }
                    ((ServiceWorkerWebSettings) h.settings).setAllowContentAccess(false);
                }
            }
        }
        // -1 is MATCH_PARENT in both directions, color 0 is fully transparent, and priority 2 is
        // RENDERER_PRIORITY_IMPORTANT, waived while the view is not visible.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.setBackgroundColor(0);
        webView.setRendererPriorityPolicy(2, true);
        WebSettings settings = webView.getSettings();
        settings.getClass();
        applySecureDefaults(settings);
        WebSettings settings2 = webView.getSettings();
        settings2.getClass();
        settings2.setJavaScriptEnabled(serviceDefaults.javaScriptEnabled);
        settings2.setDomStorageEnabled(serviceDefaults.domStorageEnabled);
        settings2.setGeolocationEnabled(serviceDefaults.geolocation.enabled);
        // Maps the cacheMode ordinal to a WebSettings constant: 0 gives LOAD_DEFAULT (-1), 1 gives
        // LOAD_CACHE_ELSE_NETWORK (1), and 2 gives LOAD_NO_CACHE (2).
        int ordinal = serviceDefaults.cacheMode.ordinal();
        int i2 = -1;
        if (ordinal != 0) {
            i2 = 2;
            if (ordinal == 1) {
                i2 = 1;
            } else if (ordinal != 2) {
                CheckFailures.failNoBranch();
                return null;
            }
        }
        settings2.setCacheMode(i2);
        UserAgentMode userAgentMode = serviceDefaults.userAgent;
        // The default mode leaves the user agent unchanged; the strip mode passes the platform
        // default agent through two replacements, dropping the "; wv)" marker and then "
        // Version/4.0".
        if (!userAgentMode.equals(DefaultUserAgent.INSTANCE)) {
            if (userAgentMode.equals(StripWebViewMarker.INSTANCE)) {
                String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                defaultUserAgent.getClass();
                settings2.setUserAgentString(defaultUserAgent.replace("; wv)", ")").replace(" Version/4.0", ""));
            } else {
                // Only the three known modes are handled; any other throws
                // NoWhenBranchMatchedException.
                if (!(userAgentMode instanceof CustomUserAgent)) {
                    CheckFailures.failNoBranch();
                    return null;
                }
                settings2.setUserAgentString(((CustomUserAgent) userAgentMode).userAgent);
            }
        }
        // Cookies come from the profile's own cookie manager; first-party cookies are always
        // accepted, and third-party cookies follow the service defaults.
        CookieManager manager = webViewCompat.getCookieManager(str);
        manager.setAcceptCookie(true);
        manager.setAcceptThirdPartyCookies(webView, serviceDefaults.thirdPartyCookiesEnabled);
        return webView;
    }
}
