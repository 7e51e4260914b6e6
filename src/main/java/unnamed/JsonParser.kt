/*
 * The manifest and version-policy parser (graph slot 7): the JSON settings, the rules a manifest
 * value must meet (id, host, language, scheme and domain patterns, allowed web URLs), and the two
 * validators the remote-config fetchers use. The validators' bodies are ConfigActionFunction's
 * cases 3 (manifest) and 4 (version policy); ManifestValidator holds the per-field checks.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class JsonParser {
    /** Unknown keys are skipped, so a newer server can add fields without breaking older apps. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The schemes a web URL of the manifest may use. */
    @JvmField
    val webSchemes: Set<String> = setOf("https")

    /** The decoded value of [text], or the decoding failure. */
    @JvmName("parse")
    fun <T> parse(serializer: DeserializationStrategy<T>, text: String): Result<T> =
        try {
            Result.success(json.decodeFromString(serializer, text))
        } catch (e: SerializationException) {
            Result.failure(e)
        } catch (e: IllegalArgumentException) {
            Result.failure(e)
        }

    /** Validates a manifest body into a ServiceCatalog; [sourceUrl] is the base for relative asset URLs. */
    fun validateManifest(text: String, sourceUrl: String?): ValidationResult =
        ConfigActionFunction(
            2, this, JsonParser::class.java, "validateManifest",
            "validateManifest(Ljava/lang/String;Ljava/lang/String;)Lunnamed/ValidationResult;", 0, 0, 3,
        ).invoke(text, sourceUrl ?: "") as ValidationResult

    /** Validates a version-policy body into a VersionPolicy. */
    fun validateVersionPolicy(text: String, sourceUrl: String?): ValidationResult =
        ConfigActionFunction(
            2, this, JsonParser::class.java, "validateVersionPolicy",
            "validateVersionPolicy(Ljava/lang/String;Ljava/lang/String;)Lunnamed/ValidationResult;", 0, 0, 4,
        ).invoke(text, sourceUrl ?: "") as ValidationResult

    companion object {
        /** Category, service and compare-group ids: "mail", "news-2", "a_b". */
        @JvmField
        val idPattern = Regex("^[a-z0-9][a-z0-9_-]{0,63}$")

        /** A DNS host name with at least one dot, lowercase, as UrlParser.host returns it. */
        @JvmField
        val hostPattern = Regex("^(?=.{1,253}$)[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?)+$")

        /** A domain of an allowed or external list, after "*." and trailing dots are removed. */
        @JvmField
        val domainPattern = hostPattern

        /** A language tag key of a localized text: "en", "fa", "pt-br". */
        @JvmField
        val languagePattern = Regex("^[a-z]{2,3}(?:-[a-z0-9]{2,8})*$")

        /** An external URL scheme: "tel", "mailto", "bank+pay". */
        @JvmField
        val schemePattern = Regex("^[a-z][a-z0-9+.-]{0,31}$")

        /** Schemes that must never be handed to another app: the web ones stay in the app, the others run script or expose local data. */
        @JvmField
        val reservedSchemes: Set<String> = setOf("http", "https") + BrowserSchemes.SCHEMES + setOf("intent")

        /** An absolute URL with an allowed scheme, a host and no user info, at most 2048 characters. */
        @JvmStatic
        fun isAllowedWebUrl(rules: JsonParser, url: String): Boolean {
            if (url.length > 2048) return false
            val parsed = url.toHttpUrlOrNull() ?: return false
            return parsed.scheme in rules.webSchemes && parsed.host.isNotEmpty() &&
                parsed.username.isEmpty() && parsed.password.isEmpty()
        }

        /** The one-message failure of a body that is not valid JSON of the expected shape. */
        @JvmStatic
        fun parseFailure(error: Throwable): ParseFailure =
            ParseFailure(listOf("Invalid JSON: " + (error.message ?: error.javaClass.simpleName).take(200)))
    }
}
