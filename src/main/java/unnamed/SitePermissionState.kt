/*
 * One stored site permission as the site-permissions settings edit it (SwitchInvoker 12-14: allow, deny, reset): the
 * decision for a profile, page origin and media resource in SitePermissionsStore. Writes run in the owner's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Takes a permission decision. */
interface PermissionResultSink {
    fun emit(decision: PermissionDecision)
}

class PermissionState(
    private val store: SitePermissionsStore,
    private val scope: CoroutineScope,
    @JvmField val profile: String,
    @JvmField val origin: String,
    @JvmField val resource: MediaResource,
) : PermissionResultSink {

    /** The stored decision, or null when the page will be asked again. */
    suspend fun decision(): PermissionDecision? = store.getDecision(profile, origin, resource)

    /** Stores [decision] in place of any earlier one. */
    override fun emit(decision: PermissionDecision) {
        scope.launch { store.saveDecision(profile, origin, resource, decision) }
    }

    /** Forgets the decision, so the page is asked again next time. */
    fun reset() {
        scope.launch {
            store.run { editor ->
                editor.removeIf { it.profile == profile && it.origin == origin && it.resource == resource }
            }
        }
    }
}
