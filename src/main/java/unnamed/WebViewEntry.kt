/*
 * One tab of WebViewPool: its key, profile group and service, the scope its work runs in, and,
 * while live, its WebView; a freed view leaves its saved Bundle here for a later restore.
 */
package unnamed

import android.os.Bundle
import android.webkit.WebView

class WebViewEntry(
    @JvmField val key: String,
    @JvmField val profile: String,
    @JvmField val config: ServiceConfig,
    /** The URL last given to the view (loaded, reloaded or restored). */
    @JvmField var currentUrl: String?,
    @JvmField val scope: PoolScope,
) {
    @JvmField var webView: WebView? = null
    @JvmField var savedState: Bundle? = null
    @JvmField val state: MutableFlag<TabState> = MutableFlag(TabState(currentUrl))
    /** When the tab was last shown; trimTo frees the view idle longest. */
    @JvmField var lastUsed: Long = System.currentTimeMillis()
    /** The page a Back inside the tab is going to (NavigationViewModel.tryGoBack sets it before goBack). */
    @JvmField var backUrl: String? = null
}

/** The pool's entries as Kotlin sees them: the Java map is raw. */
@Suppress("UNCHECKED_CAST")
val WebViewPool.sessions: MutableMap<String, WebViewEntry>
    get() = entries as MutableMap<String, WebViewEntry>
