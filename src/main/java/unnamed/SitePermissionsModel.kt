/*
 * The site permissions page's state and model: the stored media decisions grouped per profile and page origin
 * (PermissionEntry, ComposeLambda case 7's rows), whether the profile line is shown, and each decision's PermissionState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** One site in one profile (ComposeLambda case 7): [title] = the page origin, [source] = the profile, and its decisions. */
class PermissionEntry(
    @JvmField val title: String,
    @JvmField val source: SourceInfo?,
    @JvmField val permissions: LinkedHashMap<MediaResource, PermissionDecision>,
)

/** The profile a decision belongs to: [label] is its name, null for the default profile. */
class SourceInfo(@JvmField val id: String, @JvmField val label: String?)

/**
 * The page's model: [entries] is null until the store was read, then one PermissionEntry per profile and origin
 * (sorted by origin, then profile; resources in MediaResource order); [showSource] is true once other profiles exist.
 */
class SitePermissionsViewModel(
    private val store: SitePermissionsStore,
    profiles: ProfilesRepository,
) : ViewModel() {
    @JvmField
    val entries: StateFlow<List<PermissionEntry>?> = combine(store.decisions, profiles.profiles) { decisions, known ->
        val names = known.associate { it.id to it.name }
        decisions.groupBy { it.profile to it.origin }
            .map { (key, group) ->
                val source = SourceInfo(key.first, if (key.first == ProfilesViewModel.DEFAULT_PROFILE) null else names[key.first] ?: key.first)
                val permissions = LinkedHashMap<MediaResource, PermissionDecision>()
                for (decision in group.sortedBy { it.resource.ordinal }) permissions[decision.resource] = decision.decision
                PermissionEntry(key.second, source, permissions)
            }
            .sortedWith(compareBy({ it.title }, { it.source?.id }))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val showSource: StateFlow<Boolean> = profiles.profiles.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The stored decision on [resource] for the entry's site and profile, as SwitchInvoker 12-14 allow, deny and reset it. */
    fun permission(entry: PermissionEntry, resource: MediaResource) =
        PermissionState(store, viewModelScope, entry.source?.id ?: ProfilesViewModel.DEFAULT_PROFILE, entry.title, resource)
}
