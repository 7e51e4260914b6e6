/*
 * The androidx.webkit settings WebViewFactory switches on for every WebView, applied to one
 * WebSettings: algorithmic darkening allowed (pages follow the app's dark theme) and the
 * back-forward cache enabled. Callers check the WebView feature first.
 */
package unnamed;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

public final class WebSettingsBridge {
    public final WebSettings settings;

    private WebSettingsBridge(WebSettings settings) {
        this.settings = settings;
    }

    public static WebSettingsBridge of(WebSettings settings) {
        return new WebSettingsBridge(settings);
    }

    public void allowAlgorithmicDarkening() {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true);
    }

    public void enableBackForwardCache() {
        WebSettingsCompat.setBackForwardCacheEnabled(settings, true);
    }
}
