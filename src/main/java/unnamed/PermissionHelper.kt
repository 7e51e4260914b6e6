/*
 * Answers what a tab's page asks of the device (graph slot 24): camera and microphone
 * (WebChromeClient.onPermissionRequest), location (onGeolocationPermissionsShowPrompt) and file
 * downloads (DownloadListener). Each runs in the tab's scope through PermissionRequester, which
 * applies the site's saved decision and the service's policy and prompts through Host, or through
 * DownloadHelper. The service's current options come from the catalog, else from the tab.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.PermissionRequest as WebPermissionRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class PermissionHelper(
    private val context: Context,
    private val requester: PermissionRequester,
    private val host: Host,
    private val downloads: DownloadHelper,
    private val profiles: WebProfileManager,
    private val tabStore: TabStore,
    private val logger: DebugLogger,
) {
    private fun configOf(entry: WebViewEntry): ServiceConfig = tabStore.find(entry.config.id) ?: entry.config

    /** The permission flow, as SuspendTask kind 14 reaches it. */
    val permissions: PermissionRequester
        get() = requester

    /** Web forms' file inputs (SuspendTask kind 15); the activity shows and answers them (FileChooserLauncher). */
    @JvmField
    val fileChooser = FileChooser()

    /**
     * Grants the page the camera and microphone it may use and denies the rest (other resources,
     * such as protected media ids, are never granted). A request the tab is closed under is denied.
     */
    fun onPermissionRequest(entry: WebViewEntry, request: WebPermissionRequest) {
        val byResource = LinkedHashMap<String, MediaResource>()
        for (resource in request.resources) {
            when (resource) {
                WebPermissionRequest.RESOURCE_VIDEO_CAPTURE -> byResource[resource] = MediaResource.Camera
                WebPermissionRequest.RESOURCE_AUDIO_CAPTURE -> byResource[resource] = MediaResource.Microphone
            }
        }
        if (byResource.isEmpty()) {
            request.deny()
            return
        }
        entry.scope.launch {
            val granted = try {
                requester.requestPermissions(entry.key, entry.profile, configOf(entry), request.origin.toString(), byResource.values.toSet())
            } catch (e: CancellationException) {
                request.deny()
                throw e
            } catch (e: RuntimeException) {
                logger.w("Permissions", "Media permission request failed", e)
                emptySet()
            }
            val resources = byResource.filterValues { it in granted }.keys
            if (resources.isEmpty()) request.deny() else request.grant(resources.toTypedArray())
        }
    }

    /**
     * Answers a page's location request through the permission flow (SuspendTask kind 14). The
     * answer is not retained by the WebView, since SitePermissionsStore keeps the site's decision,
     * and the WebView always gets one, a denial when the tab closes first.
     */
    fun onGeolocationPrompt(entry: WebViewEntry, origin: String, callback: GeolocationPermissions.Callback) {
        entry.scope.launch { SuspendTask(this@PermissionHelper, entry, origin, callback, null, 14).invoke(null) }
    }

    /**
     * Shows a web form's file input (SuspendTask kind 15): the activity's picker answers through fileChooser, and the
     * page always gets an answer (null when nothing was picked, the tab closed first, or the service allows no uploads).
     */
    fun onShowFileChooser(
        entry: WebViewEntry,
        callback: ValueCallback<Array<Uri>?>,
        params: WebChromeClient.FileChooserParams,
    ): Boolean {
        if (!configOf(entry).options.fileUploadsEnabled) {
            callback.onReceiveValue(null)
            return true
        }
        entry.scope.launch { SuspendTask(this@PermissionHelper, entry, params, callback, null, 15).invoke(null) }
        return true
    }

    /**
     * Starts a download the page asked for, when the service and the catalog allow downloads;
     * otherwise it is refused (DownloadResult.Pending on Host.events).
     */
    fun onDownload(entry: WebViewEntry, url: String, contentDisposition: String?, mimeType: String?) {
        val allowed = configOf(entry).options.downloadsEnabled && tabStore.catalog.value?.features?.downloads != false
        if (!allowed) {
            host.events.tryEmit(DownloadResult.Pending)
            return
        }
        entry.scope.launch {
            downloads.dispatch(entry.key, DownloadRequest(url, contentDisposition?.takeIf { it.isNotBlank() }, mimeType?.takeIf { it.isNotBlank() }))
        }
    }
}
