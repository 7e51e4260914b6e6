/*
 * One service of the catalog as the parser accepted it: identity, texts, start URL, looks, tags,
 * an optional notice and the options its pages run with.
 */
package unnamed

data class ServiceConfig(
    @JvmField val id: String,
    @JvmField val name: LocalizedString,
    @JvmField val description: LocalizedString?,
    @JvmField val categoryKey: String,
    /** The absolute https URL the service opens at. */
    @JvmField val homeUrl: String,
    @JvmField val logoUrl: String?,
    /** ARGB, for example 0xFF336699. */
    @JvmField val brandColor: Long?,
    @JvmField val pinned: Boolean,
    @JvmField val priority: Int,
    @JvmField val isNew: Boolean,
    @JvmField val badge: LocalizedString?,
    @JvmField val supportState: SupportState,
    @JvmField val tags: List<String>,
    /** A notice shown instead of the service while it is set. */
    @JvmField val logo: ServiceLogo?,
    @JvmField val options: ServiceOptions,
) {
    /** An Unsupported service stays in the list but is not opened. */
    fun isAvailable(): Boolean = supportState != SupportState.Unsupported
}
