/*
 * Saves files that a page asks to download into the public Downloads folder and reports each
 * outcome on bridge.events. dispatch routes by URL scheme. http and https are handed to the system
 * DownloadManager, and data URLs are decoded in memory and written by saveToDownloads. Both paths
 * first call ensureStoragePermission and run blocking work on the injected dispatcher. Every file
 * name passes through sanitizeFileName before use.
 */
package unnamed

import android.Manifest
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

internal class DownloadHelper(

    private val context: Context,

    private val bridge: Host,

    private val logger: DebugLogger,

    private val dispatcher: CoroutineDispatcher,

) {


    /**
     * Returns true at once on Android 10 and later. On older versions it returns true when
     * WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks bridge on behalf of origin and
     * returns true only if the result map holds true for that permission, so a missing key counts
     * as denied.
     */
    private suspend fun ensureStoragePermission(origin: String): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            return true

        }

        val perms = bridge.requestPermissions(

            PermissionRequest(

                key = origin, permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            )

        )

        return perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

    }


    suspend fun dispatch(

        origin: String, request: DownloadRequest

    ) {

        // Only unknown schemes emit Failure. Refusals later in either path emit Pending instead.
        when (UrlParser.getScheme(request.url)) {

            "http", "https" -> downloadHttp(origin, request)

            "data" -> downloadDataUrl(origin, request)

            else -> bridge.events.tryEmit(DownloadResult.Failure(origin))

        }

    }


    private suspend fun downloadHttp(origin: String, i: DownloadRequest) {

        if (!ensureStoragePermission(origin)) {

            bridge.events.tryEmit(DownloadResult.Pending); return@downloadHttp

        }

        // A supplied file name wins. Otherwise the last URL path segment is used, or
        // "downloadfile" when there is none, with any slashes turned into underscores.
        val base = (i.fileName?.let(FileNameParser::parse)?.replace("/", "_") ?: run {

            val u = Uri.parse(i.url)

            val last = u?.lastPathSegment?.replace("/", "_") ?: "downloadfile"

            // If URL lacks a filename extension we can trust, add one from the server-reported MIME.

            if (last.indexOf('.') < 0 || i.mimeType != null && last.lastIndexOf(

                    '.'

                ).let { idx ->

                    val url = MimeTypeMap.getSingleton()

                        .getMimeTypeFromExtension(last.substring(idx + 1))

                    url != null && !url.equals(i.mimeType, ignoreCase = true)

                }) {

                val url = i.mimeType?.trim()?.lowercase(Locale.ROOT)

                // application/octet-stream is skipped, so such a name gets no extra extension.
                val ext =

                    url?.takeIf { it != "application/octet-stream" }?.let(MimeTypeMap.getSingleton()::getExtensionFromMimeType)

                last + (ext?.let { ".$it" } ?: "")

            } else last

        }).let { sanitizeFileName(it) }

        // If no DownloadManager service is available, the download is reported as Pending.
        val dm =

            context.getSystemService(DownloadManager::class.java) ?: run { bridge.events.tryEmit(DownloadResult.Pending); return@downloadHttp }

        try {

            withContext(dispatcher) {

                // The sanitized name is both the notification title and the file name in the
                // public Downloads directory. The notification stays after completion.
                val request = DownloadManager.Request(Uri.parse(i.url)).setTitle(base).setDescription("Downloading file").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, base)

                i.mimeType?.let { request.setMimeType(it) }; dm.enqueue(request)

            }

            // FileResult is emitted once the request is queued, not when the transfer finishes.
            bridge.events.tryEmit(DownloadResult.FileResult(base))

        } catch (e: IllegalArgumentException) {

            logger.w("Downloads", "Download rejected by DownloadManager", e)

            bridge.events.tryEmit(DownloadResult.Pending)

        } catch (e: IllegalStateException) {

            logger.w("Downloads", "Downloads folder unavailable", e)

            bridge.events.tryEmit(DownloadResult.Pending)

        }

    }


    private suspend fun downloadDataUrl(origin: String, i: DownloadRequest) {

        // With no comma both parts are empty, so the header check below rejects the URL. For
        // "data:text/plain;base64,SGk=" the header is "data:text/plain;base64".
        val header = i.url.substringBefore(',', "")

        val payload = i.url.substringAfter(',', "")

        // The 32 MiB cap is first checked on the encoded text, before any permission prompt. It is
        // checked again on the decoded bytes, because percent-decoding can turn one character into
        // up to three bytes.
        if (header.isEmpty() || payload.length > 32 * 1024 * 1024) {

            bridge.events.tryEmit(DownloadResult.Pending); return

        }

        if (!ensureStoragePermission(origin)) {

            bridge.events.tryEmit(DownloadResult.Pending); return

        }

        // "data:text/plain;charset=utf-8" gives "text/plain". An empty type, as in "data:;base64",
        // falls back to application/octet-stream.
        val mimeType = header.removePrefix("data:").substringBefore(';').ifBlank { "application/octet-stream" }

        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"

        // Without a supplied name, a timestamped one is built, using "bin" when the MIME type maps
        // to no extension.
        val name = sanitizeFileName(i.fileName?.let(FileNameParser::parse) ?: "download-${System.currentTimeMillis()}.$ext")

        val ok = withContext(dispatcher) {

            // Any throwable from decoding or saving, such as malformed Base64 or an IOException,
            // is logged and becomes false, so Pending is emitted.
            runCatching {

                val bytes = if (";base64" in header) Base64.decode(payload, Base64.DEFAULT)

                else percentDecode(payload)

                if (bytes.size > 32 * 1024 * 1024) false else { saveToDownloads(name, mimeType, bytes); true }

            }.getOrElse { logger.w("Downloads", "data: URL download failed", it); false }

        }

        bridge.events.tryEmit(if (ok) DownloadResult.Success(name) else DownloadResult.Pending)

    }


    private fun percentDecode(s: String): ByteArray {

        val out = ByteArrayOutputStream(s.length)

        var i = 0

        while (i < s.length) {

            // "a%20b" decodes to the bytes 0x61 0x20 0x62. "%zz", or a '%' with fewer than two
            // characters after it, leaves byte null, so the '%' is copied literally.
            val byte = if (s[i] == '%' && i + 2 < s.length) s.substring(i + 1, i + 3).toIntOrNull(16) else null

            if (byte != null) { out.write(byte); i += 3 } else {

                // Other characters are re-encoded as UTF-8. codePointAt and charCount keep a
                // surrogate pair together, so an emoji becomes four bytes, not two broken halves.
                val cp = s.codePointAt(i)

                out.write(String(Character.toChars(cp)).toByteArray(Charsets.UTF_8))

                i += Character.charCount(cp)

            }

        }

        return out.toByteArray()

    }


    private fun saveToDownloads(name: String, mimeType: String, bytes: ByteArray) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            val resolver = context.contentResolver

            val values = ContentValues().apply {

                put(MediaStore.MediaColumns.DISPLAY_NAME, name)

                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

                // IS_PENDING 1 hides the new entry from other apps until the bytes are written.
                // The update below sets it back to 0.
                put(MediaStore.MediaColumns.IS_PENDING, 1)

            }

            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                ?: throw IOException("MediaStore insert failed")

            // If writing fails with an IOException, the row is deleted before the exception is
            // rethrown, so no empty entry remains.
            try {

                resolver.openOutputStream(uri)?.use { it.write(bytes) }

                    ?: throw IOException("No output stream")

                resolver.update(uri, ContentValues().apply {

                    put(MediaStore.MediaColumns.IS_PENDING, 0)

                }, null, null)

            } catch (e: IOException) { resolver.delete(uri, null, null); throw e }

        } else {

            // Before Android 10 the file is written directly, and any existing file with the same
            // name is overwritten.
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            dir.mkdirs()

            val file = File(dir, name)

            FileOutputStream(file).use { it.write(bytes) }

            // Registers the file as a completed download with a notification. If the service is
            // missing, this step is skipped.
            context.getSystemService(DownloadManager::class.java)

                ?.addCompletedDownload(name, name, true, mimeType, file.absolutePath, bytes.size.toLong(), true)

        }

    }


    private companion object {

        /**
         * Path separators, reserved characters and control characters become underscores. The
         * result is trimmed and cut to 120 characters, and "download" is used if nothing is left.
         * For example, "a:b?.txt" becomes "a_b_.txt".
         */
        fun sanitizeFileName(name: String): String =

            Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]").matcher(name).replaceAll("_").trim().take(120)

                .ifBlank { "download" }

    }


}
