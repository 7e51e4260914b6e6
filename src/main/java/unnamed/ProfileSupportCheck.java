/*
 * Computes once whether this WebView supports separate browsing profiles (WebViewFeature
 * MULTI_PROFILE). Kind 15 is the only kind; a WebView that cannot even be asked counts as not
 * supporting them.
 */
package unnamed;

import androidx.webkit.WebViewFeature;

import kotlin.jvm.functions.Function0;

public final class ProfileSupportCheck implements Function0<Boolean> {

    public ProfileSupportCheck(int kind) {
        if (kind != 15) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    @Override
    public final Boolean invoke() {
        try {
            return WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE);
        } catch (RuntimeException | LinkageError e) {
            return Boolean.FALSE;
        }
    }
}
