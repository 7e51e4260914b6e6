package com.coplanet.daricheh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Test-only Robolectric shadows for the WebView provider's singletons that Robolectric lacks (it has no
 * Chromium): register with {@code @Config(shadows = {WebShadows.ServiceWorkers.class, WebShadows.Geolocation.class,
 * WebShadows.Storage.class})}. Robolectric's own WebStorage never answers getOrigins; Storage keeps origins and answers.
 */
public final class WebShadows {
    private WebShadows() {}

    /** ServiceWorkerController.getInstance(): one controller per test whose settings keep what is set. */
    @Implements(ServiceWorkerController.class)
    public static class ServiceWorkers {
        static Controller instance;

        @Implementation
        protected static ServiceWorkerController getInstance() {
            if (instance == null) instance = new Controller();
            return instance;
        }

        @Resetter
        public static void reset() {
            instance = null;
        }
    }

    /** A ServiceWorkerController that holds its client and settings. */
    public static final class Controller extends ServiceWorkerController {
        public final Settings settings = new Settings();
        public ServiceWorkerClient client;

        @Override
        public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
            return settings;
        }

        @Override
        public void setServiceWorkerClient(ServiceWorkerClient client) {
            this.client = client;
        }
    }

    /** ServiceWorkerWebSettings kept in fields. */
    public static final class Settings extends ServiceWorkerWebSettings {
        public int cacheMode = android.webkit.WebSettings.LOAD_DEFAULT;
        public boolean contentAccess = true, fileAccess, blockNetworkLoads;

        @Override public void setCacheMode(int mode) { cacheMode = mode; }
        @Override public int getCacheMode() { return cacheMode; }
        @Override public void setAllowContentAccess(boolean allow) { contentAccess = allow; }
        @Override public boolean getAllowContentAccess() { return contentAccess; }
        @Override public void setAllowFileAccess(boolean allow) { fileAccess = allow; }
        @Override public boolean getAllowFileAccess() { return fileAccess; }
        @Override public void setBlockNetworkLoads(boolean block) { blockNetworkLoads = block; }
        @Override public boolean getBlockNetworkLoads() { return blockNetworkLoads; }
    }

    /** GeolocationPermissions.getInstance(): one store per test that keeps the allowed origins. */
    @Implements(GeolocationPermissions.class)
    public static class Geolocation {
        static AllowedOrigins instance;

        @Implementation
        protected static GeolocationPermissions getInstance() {
            if (instance == null) instance = new AllowedOrigins();
            return instance;
        }

        @Resetter
        public static void reset() {
            instance = null;
        }

        /** The current store (created on first use). */
        public static AllowedOrigins origins() {
            return (AllowedOrigins) getInstance();
        }
    }

    /** GeolocationPermissions that keeps its allowed origins in a set. */
    public static final class AllowedOrigins extends GeolocationPermissions {
        public final Set<String> allowed = new HashSet<>();

        @Override public void getOrigins(ValueCallback<Set<String>> callback) { callback.onReceiveValue(new HashSet<>(allowed)); }
        @Override public void getAllowed(String origin, ValueCallback<Boolean> callback) { callback.onReceiveValue(allowed.contains(origin)); }
        @Override public void clear(String origin) { allowed.remove(origin); }
        @Override public void allow(String origin) { allowed.add(origin); }
        @Override public void clearAll() { allowed.clear(); }
    }

    /** WebStorage.getInstance(): one store per test that keeps origins and their usage, and answers at once. */
    @Implements(WebStorage.class)
    public static class Storage {
        static SiteStorage instance;

        @Implementation
        protected static WebStorage getInstance() {
            if (instance == null) instance = new SiteStorage();
            return instance;
        }

        @Resetter
        public static void reset() {
            instance = null;
        }

        /** The current store (created on first use). */
        public static SiteStorage store() {
            return (SiteStorage) getInstance();
        }
    }

    /** WebStorage whose origins live in a map (origin -> bytes used). */
    public static final class SiteStorage extends WebStorage {
        public final Map<String, Long> usage = new LinkedHashMap<>();

        @Override
        public void getOrigins(ValueCallback<Map> callback) {
            Map<String, WebStorage.Origin> origins = new LinkedHashMap<>();
            for (Map.Entry<String, Long> e : usage.entrySet()) origins.put(e.getKey(), new StoredOrigin(e.getKey(), e.getValue()));
            callback.onReceiveValue(origins);
        }

        @Override public void getUsageForOrigin(String origin, ValueCallback<Long> callback) { callback.onReceiveValue(usage.getOrDefault(origin, 0L)); }
        @Override public void deleteOrigin(String origin) { usage.remove(origin); }
        @Override public void deleteAllData() { usage.clear(); }
    }

    static final class StoredOrigin extends WebStorage.Origin {
        StoredOrigin(String origin, long usage) {
            super(origin, 0L, usage);
        }
    }

    /**
     * WebChromeClient.FileChooserParams.parseResult as the WebView provider answers it (Robolectric has none): a
     * picker's OK result gives its data URI, anything else null.
     */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ChooserResults {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return null;
            return new Uri[] {data.getData()};
        }
    }
}
