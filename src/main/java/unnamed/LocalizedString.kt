/*
 * A text given in several languages, keyed by lowercase language tag ("en", "fa", "pt-br"), as
 * the manifest sends it. resolve picks the best text for a locale.
 */
package unnamed

import java.util.Locale

class LocalizedString(@JvmField val values: Map<String, String>) {

    /**
     * The text for [locale]: its full tag, then its language, then English, then the first text
     * given. For example {en=Mail, fa=...} resolves "fa-IR" to the fa text and "de" to "Mail".
     */
    fun resolve(locale: Locale): String? {
        val tag = locale.toLanguageTag().lowercase(Locale.ROOT)
        val language = locale.language.lowercase(Locale.ROOT)
        return values[tag] ?: values[language] ?: values["en"] ?: values.values.firstOrNull()
    }

    override fun equals(other: Any?): Boolean = other is LocalizedString && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "LocalizedString($values)"
}
