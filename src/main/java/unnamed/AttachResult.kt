/*
 * What WebViewPool.attachNewView did: showed the tab, found no such tab, refused an unavailable
 * service, or failed to build a WebView.
 */
package unnamed

sealed interface AttachResult

object Attached : AttachResult

object EntryMissing : AttachResult

object ServiceUnavailable : AttachResult

object CreationFailed : AttachResult
