/*
 * One WebView browsing profile (its own cookies, storage, geolocation grants and service workers);
 * boundary is the androidx.webkit Profile that gives access to them.
 */
package unnamed;

import androidx.webkit.Profile;

public final class WebProfile {
    public final Profile boundary;

    public WebProfile(Profile boundary) {
        this.boundary = boundary;
    }
}
