/*
 * Small URL helpers shared by the web layer: the scheme, host and origin of a URL string, and
 * whether a host lies within a domain. Nothing here throws on malformed input; it returns null.
 */
package unnamed

import android.net.Uri
import java.util.Locale

private val schemePattern = Regex("^([A-Za-z][A-Za-z0-9+.\\-]*):")

/** The lowercased scheme, read from the text before the first ':' (cheap even for a long data: URL). */
fun schemeOf(url: String): String? = schemePattern.find(url)?.groupValues?.get(1)?.lowercase(Locale.ROOT)

/**
 * "scheme://host" or "scheme://host:port" of a URL that has a host, lowercased; null otherwise.
 * For example "HTTPS://Meet.Example.com/room?x=1" gives "https://meet.example.com".
 */
fun originOf(url: String): String? {
    val scheme = schemeOf(url) ?: return null
    val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
    val host = uri.host?.trimEnd('.')?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: return null
    val port = uri.port
    return if (port >= 0) "$scheme://$host:$port" else "$scheme://$host"
}

/**
 * True when [host] is [domain] or one of its subdomains, ignoring case and a trailing dot:
 * "m.example.com" lies within "example.com", "badexample.com" does not.
 */
fun hostMatchesDomain(host: String, domain: String): Boolean {
    val h = host.trimEnd('.').lowercase(Locale.ROOT)
    val d = domain.trimEnd('.').lowercase(Locale.ROOT).removePrefix("*.")
    if (h.isEmpty() || d.isEmpty()) return false
    return h == d || h.endsWith(".$d")
}

object UrlParser {
    @JvmStatic
    fun getScheme(url: String): String? = schemeOf(url)

    /** The lowercased host of an absolute URL, or null when it has none. */
    @JvmStatic
    fun host(url: String): String? =
        runCatching { Uri.parse(url).host }.getOrNull()?.trimEnd('.')?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

    /** An http or https URL with a host. */
    @JvmStatic
    fun isWebUrl(url: String): Boolean {
        val scheme = schemeOf(url)
        return (scheme == "http" || scheme == "https") && host(url) != null
    }
}
