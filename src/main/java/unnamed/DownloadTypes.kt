/*
 * A download a page starts (DownloadListener values) and the outcomes DownloadHelper posts on
 * Host.events.
 */
package unnamed

import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale

/**
 * [fileName] is what the page gave for a name: a Content-Disposition header value or a plain
 * name; FileNameParser.parse turns it into a file name.
 */
data class DownloadRequest(
    @JvmField val url: String,
    val fileName: String?,
    @JvmField val mimeType: String?,
    /** Sent as User-Agent when the system DownloadManager fetches the file (DownloadCacheTask 3). */
    @JvmField val userAgent: String? = null,
    /** The site's cookies for [url], sent as Cookie by the DownloadManager when not blank. */
    @JvmField val cookie: String? = null,
)

sealed interface DownloadResult : HostEvent {
    /** The tab [key] asked for a URL scheme that cannot be downloaded. */
    data class Failure(val key: String) : DownloadResult

    /** The download was refused or failed (no permission, too large, unreadable, no storage). */
    object Pending : DownloadResult

    /** The system DownloadManager took the download; it saves [fileName] in Downloads. */
    data class FileResult(val fileName: String) : DownloadResult

    /** [fileName] was saved in Downloads. */
    data class Success(val fileName: String) : DownloadResult
}

object FileNameParser {
    private val extended = Regex("filename\\*\\s*=\\s*([^';]*)'[^']*'([^;]+)", RegexOption.IGNORE_CASE)
    private val quoted = Regex("filename\\s*=\\s*\"((?:\\\\.|[^\"\\\\])*)\"", RegexOption.IGNORE_CASE)
    private val bare = Regex("filename\\s*=\\s*([^;\"]+)", RegexOption.IGNORE_CASE)

    /**
     * The file name in a Content-Disposition value, preferring the RFC 5987 filename* form, or the
     * value itself when it is a plain name. Only the last path segment is kept. For example
     * `attachment; filename="a b.pdf"` gives "a b.pdf", `attachment; filename*=UTF-8''%E2%82%AC.txt`
     * gives "€.txt", and "report.csv" stays "report.csv". Null when no name is found.
     */
    @JvmStatic
    fun parse(value: String): String? {
        val name = extended.find(value)?.let { m ->
            val charset = runCatching { Charset.forName(m.groupValues[1].trim().ifEmpty { "UTF-8" }) }
                .getOrDefault(Charsets.UTF_8)
            runCatching { URLDecoder.decode(m.groupValues[2].trim().replace("+", "%2B"), charset.name()) }.getOrNull()
        } ?: quoted.find(value)?.groupValues?.get(1)?.replace(Regex("\\\\(.)"), "$1")
            ?: bare.find(value)?.groupValues?.get(1)?.trim()
            ?: value.takeUnless { '=' in it || ';' in it || value.lowercase(Locale.ROOT).startsWith("attachment") || value.lowercase(Locale.ROOT).startsWith("inline") }
        return name?.substringAfterLast('/')?.substringAfterLast('\\')?.trim()?.takeIf { it.isNotEmpty() }
    }
}
