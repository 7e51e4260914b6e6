/*
 * The DownloadListener of one pooled tab: a download the page starts goes to the pool's
 * permission helper, which checks the service allows it and hands it to the download helper.
 */
package unnamed

import android.webkit.DownloadListener

class EntryDownloadListener(private val pool: WebViewPool, private val entry: WebViewEntry) : DownloadListener {

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        pool.tabSource.onDownload(entry, url, contentDisposition, mimetype)
    }
}
