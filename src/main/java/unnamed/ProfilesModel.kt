/*
 * The profiles page's state and model: ItemListState of ProfileItem rows (the built-in default profile first, then
 * the stored ones) from ProfilesRepository, and its create / rename / delete.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The profiles list: [ready] once the store was read; [items] = the default profile, then the stored ones. */
data class ItemListState(@JvmField val ready: Boolean, @JvmField val items: List<ProfileItem>)

/** One profile row: [name] is null for the built-in default profile, which is the [isPrimary] one. */
data class ProfileItem(@JvmField val id: String, @JvmField val name: String?, val isPrimary: Boolean)

/** The profiles page's model: the list from [repository] and its create / rename / delete. */
class ProfilesViewModel(private val repository: ProfilesRepository) : ViewModel() {
    @JvmField
    val uiState: StateFlow<ItemListState> = repository.profiles
        .map { profiles -> ItemListState(true, listOf(ProfileItem(DEFAULT_PROFILE, null, true)) + profiles.map { ProfileItem(it.id, it.name, false) }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ItemListState(false, emptyList()))

    /** Adds a profile while fewer than [MAX_ENTRIES] rows exist (the page offers it only then). */
    fun create(name: String) {
        if (uiState.value.items.size >= MAX_ENTRIES) return
        viewModelScope.launch { repository.createProfile(name) }
    }

    fun rename(id: String, name: String) {
        viewModelScope.launch { repository.renameProfile(id, name.trim().take(MAX_NAME)) }
    }

    fun delete(id: String) {
        viewModelScope.launch { repository.deleteProfile(id) }
    }

    companion object {
        /** WebProfileManager's name of WebView's built-in profile. */
        const val DEFAULT_PROFILE = "default"
        const val MAX_ENTRIES = 5
        const val MAX_NAME = 32
    }
}
