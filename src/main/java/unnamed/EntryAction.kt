/*
 * Lambda of ManifestValidator.uninstall, run by the site-permission store: kind 16 drops the
 * decisions one profile gave to pages on a reset service's domains.
 */
package unnamed

class EntryAction(
    private val kind: Int,
    private val profile: String,
    private val domains: List<String>,
) : (SitePermissionsEditor) -> Unit {
    override fun invoke(editor: SitePermissionsEditor) {
        when (kind) {
            16 -> editor.removeIf { decision ->
                val host = UrlParser.host(decision.origin)
                decision.profile == profile && host != null && domains.any { hostMatchesDomain(host, it) }
            }
            else -> throw IllegalStateException("EntryAction kind $kind")
        }
    }
}
