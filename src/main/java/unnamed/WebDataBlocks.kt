/*
 * The blocks WebDataClearer runs on a chosen dispatcher with withContext, as classes with the
 * constructor shapes the clearer uses, and the web data sizes they report (WebDataInfo).
 * SharedSuspendBlock(29) wipes all browsing data, WebDataBlock(0/1) clears the WebView HTTP cache
 * and then the image cache on disk, IndexedSuspendBlock(14) lists the web storage origins of
 * every profile (DownloadCacheTask 6 sizes the data per service and on disk from them).
 */
package unnamed

import android.webkit.WebStorage
import android.webkit.WebView
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Bytes of web data stored for one service, whose home URL is [url]. */
data class DomainCacheSize(val url: String, val bytes: Long)

/**
 * [webViewBytes]: the WebView data directory (app_webview); [cacheBytes]: the WebView HTTP cache
 * plus the app's image cache; [services]: per service, largest first. A size is null when its
 * directory does not exist.
 */
data class WebDataInfo(val webViewBytes: Long?, val cacheBytes: Long?, val services: List<DomainCacheSize>)

private fun checkNew(completion: Continuation<*>?) {
    require(completion == null) { "A new block has no completion" }
}

/** Kind 29, on the main thread: WebDataClearer.clearAllBrowsingData. */
class SharedSuspendBlock(kind: Int, completion: Continuation<*>?, private val clearer: WebDataClearer) :
    suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 29) { "Unknown kind $kind" }
        checkNew(completion)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        clearer.clearAllBrowsingData()
    }
}

/**
 * Kind 0, on the main thread: clears the WebView HTTP cache (shared by every WebView and
 * profile) through a short-lived WebView. Kind 1, off the main thread: deletes the app's image
 * cache directory.
 */
class WebDataBlock(private val clearer: WebDataClearer, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 0 || kind == 1) { "Unknown kind $kind" }
        checkNew(completion)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val webView = WebView(clearer.context)
            try {
                webView.clearCache(true)
            } finally {
                webView.destroy()
            }
        } else {
            File(clearer.context.noBackupFilesDir, "image_cache").deleteRecursively()
        }
    }
}

/** Kind 14, on the main thread: the web storage origins (with their usage) of every profile. */
class IndexedSuspendBlock(kind: Int, completion: Continuation<*>?, private val clearer: WebDataClearer) :
    suspend (CoroutineScope) -> List<WebStorage.Origin> {
    init {
        require(kind == 14) { "Unknown kind $kind" }
        checkNew(completion)
    }

    override suspend fun invoke(scope: CoroutineScope): List<WebStorage.Origin> {
        val origins = ArrayList<WebStorage.Origin>()
        for (name in clearer.store.getProfileNames()) {
            val storage = clearer.store.getWebStorage(name)
            val map = suspendCancellableCoroutine<Map<*, *>?> { cont -> storage.getOrigins { cont.resume(it) } }
            map?.values?.forEach { if (it is WebStorage.Origin) origins.add(it) }
        }
        return origins
    }
}
