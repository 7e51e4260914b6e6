/*
 * Small helpers of the manifest validator (ManifestValidator.kt): whether a reference is an
 * absolute web URL, and the text of a JSON string.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object WebUrls {
    /** The URL when [url] is an absolute http(s) URL, or null (for example for "img/logo.png"). */
    @JvmStatic
    fun parseOrNull(url: String): HttpUrl? = url.toHttpUrlOrNull()
}

object JsonValues {
    /** The text of a JSON string; null for numbers, booleans and null. */
    @JvmStatic
    fun stringContent(value: JsonPrimitive): String? = if (value.isString) value.content else null
}
