/*
 * The base URLs of the app's API (graph slot 5), tried in order, and the endpoints resolved
 * against them. The system property daricheh.apiBaseUrl (comma-separated URLs) replaces the
 * built-in list, so a launcher or a test can point the app at another server.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class UrlResolver(baseUrls: List<String>) {

    /** The bases in order; a malformed entry is left out. */
    val baseUrls: List<HttpUrl> = (overrideBaseUrls() ?: baseUrls).mapNotNull { base ->
        // Resolving "api/v1/..." against a base without a trailing slash would drop its last path
        // segment, so every base is made to end with one.
        (if (base.endsWith("/")) base else "$base/").toHttpUrlOrNull()
    }

    /** [path], relative to each base, as absolute URLs in base order. */
    fun resolve(path: String): List<String> = baseUrls.mapNotNull { it.resolve(path)?.toString() }

    fun manifestUrls(): List<String> = resolve(MANIFEST_PATH)

    fun usageUrls(): List<String> = resolve(USAGE_PATH)

    companion object {
        const val BASE_URL_PROPERTY = "daricheh.apiBaseUrl"
        const val MANIFEST_PATH = "api/v1/app/manifest"
        const val USAGE_PATH = "api/v1/app/usage"

        private fun overrideBaseUrls(): List<String>? =
            System.getProperty(BASE_URL_PROPERTY)
                ?.split(',')
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?.takeIf { it.isNotEmpty() }
    }
}
