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

import androidx.webkit.ProfileStore;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import kotlin.Result;
import kotlin.UnsafeLazyImpl;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebProfileManager {
    public final HashSet attachedViews;
    public final UnsafeLazyImpl enabledFlag;

    public WebProfileManager() {
        ProfileSupportCheck valueFactory = new ProfileSupportCheck(15);
        // The flag is computed on the first isEnabled call and the result is reused afterwards.
        this.enabledFlag = new UnsafeLazyImpl(valueFactory);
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
        ApiFeature multiProfile = WebViewFeatureInternal.MULTI_PROFILE;
        if (!multiProfile.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        String name = profile.boundary.getName();
        WeakHashMap webViewCache = WebViewBridge.webViewCache;
        if (!multiProfile.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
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
            if (!WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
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
            if (!WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            }
            GeolocationPermissions geoLocationPermissions = profile.boundary.getGeolocationPermissions();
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

    public final List<String> getProfileNames() {
        Object profileNames;
        // In disabled mode the only name reported is "default".
        if (!isEnabled()) {
            return CollectionsKt.listOf("default");
        }
        try {
            ProfileStoreHolder instance = ProfileStoreHolder.getInstance();
            instance.getClass();
            if (!WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            }
            profileNames = ((ProfileStore) instance.source).getAllProfileNames();
        } catch (Throwable error) {
            profileNames = new Result.Failure(error);
        }
        if (profileNames instanceof Result.Failure) {
            profileNames = EmptyList.INSTANCE;
        }
        Iterable<String> iterable = (List) profileNames;
        List defaultNames = CollectionsKt.listOf("default");
        ArrayList<String> prefixedNames = new ArrayList<>();
        // Only names carrying the "p_" prefix are kept, the prefix is removed, and "default" is
        // placed first. For example, the stored names "Default" and "p_work" give "default" and
        // "work".
        for (String name : iterable) {
            name.getClass();
            if (StringsKt.startsWith(name, "p_", false)) {
                prefixedNames.add(name);
            }
        }
        ArrayList strippedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(prefixedNames, 10));
        for (String prefixedName : prefixedNames) {
            prefixedName.getClass();
            strippedNames.add(StringsKt.removePrefix(prefixedName, "p_"));
        }
        return CollectionsKt.plus(defaultNames, strippedNames);
    }

    public final WebStorage getWebStorage(String profileName) {
        profileName.getClass();
        WebProfile profile = getProfile(profileName);
        if (profile != null) {
            if (!WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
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
        String storedName = Intrinsics.areEqual(profileName, "default") ? "Default" : "p_" + profileName;
        ProfileStoreHolder instance = ProfileStoreHolder.getInstance();
        instance.getClass();
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        // computeIfAbsent on the holder's shared map keeps one WebProfile per stored name, so
        // repeated lookups return the same object.
        return (WebProfile) ((HashMap) instance.state).computeIfAbsent(storedName, new ProfileCreator(instance, storedName));
    }
}
