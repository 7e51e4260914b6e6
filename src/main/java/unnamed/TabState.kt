/*
 * The UI state of one pooled tab (what its page is doing), the tab errors the pool records, and
 * the per-tab status the pool publishes (a live view, only a saved Bundle, or nothing).
 */
package unnamed

data class TabState(
    @JvmField val url: String?,
    @JvmField val title: String? = null,
    @JvmField val progress: Int = 0,
    @JvmField val isLoading: Boolean = false,
    @JvmField val canGoBack: Boolean = false,
    @JvmField val canGoForward: Boolean = false,
    /** The main frame failed with a network error; the tab shows its offline page. */
    @JvmField val isOffline: Boolean = false,
    @JvmField val error: WebViewState? = null,
) {
    companion object {
        /** copy with defaults in the Java shape: a set bit i of [mask] keeps component i. */
        @JvmStatic
        fun copy(
            state: TabState, url: String?, title: String?, progress: Int, isLoading: Boolean, canGoBack: Boolean,
            canGoForward: Boolean, isOffline: Boolean, error: WebViewState?, mask: Int,
        ): TabState = TabState(
            if ((mask and 1) != 0) state.url else url,
            if ((mask and 2) != 0) state.title else title,
            if ((mask and 4) != 0) state.progress else progress,
            if ((mask and 8) != 0) state.isLoading else isLoading,
            if ((mask and 16) != 0) state.canGoBack else canGoBack,
            if ((mask and 32) != 0) state.canGoForward else canGoForward,
            if ((mask and 64) != 0) state.isOffline else isOffline,
            if ((mask and 128) != 0) state.error else error,
        )
    }
}

/** Why a tab shows no page; the label is the reason sent with the usage event. */
enum class WebViewState(@JvmField val label: String) {
    Crashed("renderer_gone"),
    WebViewUnavailable("webview_unavailable"),
    LoadFailed("load_failed"),
}

enum class TabStatus { Live, Suspended, Discarded }
