/*
 * Scheme and domain rules for links a service's pages open. SCHEMES lists the schemes that are
 * never handed to another app, because they run script or expose local or in-memory data. The
 * instance methods test an origin or URL against a service's allowed domains.
 */
package unnamed

class BrowserSchemes {

    /** True when the host of [origin] (an origin or a full URL) is one of the service's allowed domains or below one. */
    fun matches(origin: String, policy: ServiceOptions): Boolean {
        val host = UrlParser.host(origin) ?: return false
        return policy.allowedDomains.any { hostMatchesDomain(host, it) }
    }

    /** True when the host of [url] is listed in [domains] or below one of them. */
    fun hostIn(url: String, domains: List<String>): Boolean {
        val host = UrlParser.host(url) ?: return false
        return domains.any { hostMatchesDomain(host, it) }
    }

    companion object {
        @JvmField
        val SCHEMES: Set<String> = setOf(
            "javascript", "file", "content", "data", "blob", "filesystem", "about", "chrome", "view-source",
        )
    }
}
