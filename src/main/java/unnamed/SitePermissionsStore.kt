/*
 * The media permission decisions a user gave per profile, page origin and resource, kept in the
 * site_permissions.json store (slot 26). A store that cannot be read has no decisions.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SitePermissionsStore(
    private val store: DataStore<SitePermissionsData>,
    private val logger: DebugLogger,
) {
    /** Every stored decision, as the store changes (the site permissions page). */
    val decisions: Flow<List<SitePermission>> = observeCollection(store, SitePermissionsCodec(), logger, "SitePermissions")

    /** The stored decision, or null when none was stored. */
    suspend fun getDecision(profile: String, origin: String, resource: MediaResource): PermissionDecision? =
        observeCollection(store, SitePermissionsCodec(), logger, "SitePermissions").first()
            .firstOrNull { it.profile == profile && it.origin == origin && it.resource == resource }
            ?.decision

    /** Stores [decision] in place of any earlier one; a failed write is logged. */
    suspend fun saveDecision(profile: String, origin: String, resource: MediaResource, decision: PermissionDecision) {
        updateCollection(store, logger, "SitePermissions") { decisions -> decisions.set(profile, origin, resource, decision) }
    }

    /** Applies [action] to the stored decisions in one write (MV.uninstall); a failed write is logged. */
    suspend fun run(action: (SitePermissionsEditor) -> Unit) {
        updateCollection(store, logger, "SitePermissions", action)
    }
}
