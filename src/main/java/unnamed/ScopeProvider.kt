/*
 * The client identity the app's API calls carry (graph slot 4): ScopeRegistry gathers the app
 * version, platform and device, and ScopeProvider turns them into the User-Agent.
 */
package unnamed

import android.os.Build

class ScopeRegistry {
    /** The version code the API sees; ConfigHttpCall.kt sends the same number as appVersion. */
    val appVersion: Int = 5
    val platform: String = "android"
    val osRelease: String = Build.VERSION.RELEASE ?: ""
    val device: String = Build.MODEL ?: ""
}

class ScopeProvider(val registry: ScopeRegistry) {
    /** For example "Daricheh/5 (android 15; Pixel 8)". */
    val userAgent: String =
        "Daricheh/${registry.appVersion} (${registry.platform} ${registry.osRelease}; ${registry.device})"
            // OkHttp rejects header values with control characters or non-ASCII text.
            .filter { it in ' '..'~' }
}
