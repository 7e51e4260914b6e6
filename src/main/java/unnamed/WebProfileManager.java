/*
 * Maps app profile names onto the WebView multi-profile store and returns the cookie, storage and
 * geolocation objects for each profile. Every lookup goes through getProfile, which returns null
 * while the lazily computed enabled flag is false; callers then fall back to the global WebView
 * singletons. Names other than "default" are stored with a "p_" prefix, and getProfileNames strips
 * it again. Calls that reach the profile store first check that the multi-profile feature is
 * supported and throw when it is not.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class WebProfileManager {
    public final HashSet attachedViews;
    public final LazyValue enabledFlag;

    public WebProfileManager() {
        IndexedProvider valueFactory = new IndexedProvider(15);
        // The flag is computed on the first isEnabled call and the result is reused afterwards.
        this.enabledFlag = new LazyValue(valueFactory);
        this.attachedViews = new HashSet();
    }

    /**
     * Returns without doing anything when profiles are disabled; otherwise the WebView's delegate
     * is given the name that the profile's boundary reports.
     */
    public final void attachProfile(WebView webView, String profileName) {
        profileName.getClass();
        WebProfile profile = getProfile(profileName);
        if (profile == null) {
            return;
        }
        FeatureFlag multiProfile = WebViewFeatures.multiProfile;
        if (!multiProfile.isSupported()) {
            throw WebViewFeatures.unsupported();
        }
        String name = profile.boundary.getName();
        WeakHashMap webViewCache = WebViewBridge.webViewCache;
        if (!multiProfile.isSupported()) {
            throw WebViewFeatures.unsupported();
        }
        WebViewBridge.getWebViewCompat(webView).delegate.setProfile(name);
    }

    /**
     * Returns the profile's cookie manager, or the process-wide CookieManager when profiles are
     * disabled or the profile gives none. Storage and geolocation follow the same pattern below.
     */
    public final CookieManager getCookieManager(String profileName) {
        profileName.getClass();
        WebProfile profile = getProfile(profileName);
        if (profile != null) {
            if (!WebViewFeatures.multiProfile.isSupported()) {
                throw WebViewFeatures.unsupported();
            }
            CookieManager cookieManager = profile.boundary.getCookieManager();
            if (cookieManager != null) {
                return cookieManager;
            }
        }
        CookieManager instance = CookieManager.getInstance();
        instance.getClass();
        return instance;
    }

    public final GeolocationPermissions getGeolocationPermissions(String profileName) {
        profileName.getClass();
        WebProfile profile = getProfile(profileName);
        if (profile != null) {
            if (!WebViewFeatures.multiProfile.isSupported()) {
                throw WebViewFeatures.unsupported();
            }
            GeolocationPermissions geoLocationPermissions = profile.boundary.getGeoLocationPermissions();
            if (geoLocationPermissions != null) {
                return geoLocationPermissions;
            }
        }
        GeolocationPermissions instance = GeolocationPermissions.getInstance();
        instance.getClass();
        return instance;
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue();
    }

    public final List getProfileNames() {
        Object profileNames;
        // In disabled mode the only name reported is "default".
        if (!isEnabled()) {
            return CollectionUtils.listOf("default");
        }
        try {
            MultiTypeHolder instance = MultiTypeHolder.getInstance();
            instance.getClass();
            if (!WebViewFeatures.multiProfile.isSupported()) {
                throw WebViewFeatures.unsupported();
            }
            profileNames = ((ProfileStoreBoundaryInterface) instance.source).getAllProfileNames();
        } catch (Throwable error) {
            profileNames = new FailureResult(error);
        }
        if (profileNames instanceof FailureResult) {
            profileNames = EmptyItems.INSTANCE;
        }
        Iterable<String> iterable = (List) profileNames;
        List defaultNames = CollectionUtils.listOf("default");
        ArrayList<String> prefixedNames = new ArrayList<>();
        // Only names carrying the "p_" prefix are kept, the prefix is removed, and "default" is
        // placed first. For example, the stored names "Default" and "p_work" give "default" and
        // "work".
        for (String name : iterable) {
            name.getClass();
            if (StringPrefixes.startsWith(name, "p_", false)) {
                prefixedNames.add(name);
            }
        }
        ArrayList strippedNames = new ArrayList(CollectionUtils.sizeOrDefault(prefixedNames, 10));
        for (String prefixedName : prefixedNames) {
            prefixedName.getClass();
            strippedNames.add(StringTools.removePrefix(prefixedName, "p_"));
        }
        return ListUtils.plus(defaultNames, strippedNames);
    }

    public final WebStorage getWebStorage(String profileName) {
        profileName.getClass();
        WebProfile profile = getProfile(profileName);
        if (profile != null) {
            if (!WebViewFeatures.multiProfile.isSupported()) {
                throw WebViewFeatures.unsupported();
            }
            WebStorage webStorage = profile.boundary.getWebStorage();
            if (webStorage != null) {
                return webStorage;
            }
        }
        WebStorage instance = WebStorage.getInstance();
        instance.getClass();
        return instance;
    }

    public final WebProfile getProfile(String profileName) {
        if (!isEnabled()) {
            return null;
        }
        // The "default" profile maps to WebView's built-in one; others are stored with a "p_" prefix.
        String storedName = ObjectsUtils.areEqual(profileName, "default") ? "Default" : "p_" + profileName;
        MultiTypeHolder instance = MultiTypeHolder.getInstance();
        instance.getClass();
        if (!WebViewFeatures.multiProfile.isSupported()) {
            throw WebViewFeatures.unsupported();
        }
        // computeIfAbsent on the holder's shared map keeps one WebProfile per stored name, so
        // repeated lookups return the same object.
        return (WebProfile) ((HashMap) instance.state).computeIfAbsent(storedName, new ProfileCreator(instance, storedName));
    }
}
