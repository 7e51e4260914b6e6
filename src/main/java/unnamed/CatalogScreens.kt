/*
 * Home and Categories of the main window, drawn with the app's catalog UI (UntypedValueBase's companion):
 * Home lists the catalog's services as ItemRows (avatar, name, badge, description, favourite star), Categories
 * shows the category chips and the chosen category's services as ItemTiles in the adaptive grid of ComposeLambda
 * case 2 (76 dp cells, the favourite dot, long-press toggles the favourite). A service with a notice or one that is
 * not available opens ItemStatusOverlay instead of its tab. Once profiles are stored, opening a service first asks
 * which profile its tab runs in (SettingsScreens.SelectionDialog).
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.coplanet.daricheh.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object CatalogScreens {
    @Composable
    private fun catalog(model: NavigationViewModel): ServiceCatalog? {
        @Suppress("UNCHECKED_CAST")
        val flow = model.webViewHost.providerHolder.catalog.flow as StateFlow<ServiceCatalog?>
        return flow.collectAsState().value
    }

    @Composable
    private fun favorites(model: NavigationViewModel): Set<String> =
        remember(model) { model.favorites.favorites }.collectAsState(emptySet()).value

    /** Pinned services first, then by priority (the manifest order otherwise). */
    private fun ordered(services: List<ServiceConfig>): List<ServiceConfig> =
        services.sortedWith(compareByDescending<ServiceConfig> { it.pinned }.thenByDescending { it.priority })

    /**
     * Opens the service's tab; a service with a notice, or one not available, is selected for its overlay instead, and
     * while profiles are stored ([picking] not null) the service waits in [picking] for its profile.
     */
    private fun open(model: NavigationViewModel, service: ServiceConfig, source: String, selected: MutableState<ServiceConfig?>, picking: MutableState<ServiceConfig?>?) {
        if (!service.isAvailable() || service.logo != null) {
            selected.value = service
        } else if (picking != null) {
            picking.value = service
        } else {
            model.execute(CommandRequest(OpenService(service.id, null), source))
        }
    }

    /** Stars or unstars the service, and reports it as TabActions.toggleFavorite does for the open page. */
    private fun toggleFavorite(model: NavigationViewModel, serviceId: String) {
        model.viewModelScope.launch {
            val wasFavorite = serviceId in model.favorites.favorites.first()
            model.favorites.toggle(serviceId)
            model.pageStateFlow.trackEvent(if (wasFavorite) FavoriteRemoved(serviceId) else FavoriteAdded(serviceId))
        }
    }

    /**
     * The profile picker: the state a service to open waits in, null while no profile is stored (the model's
     * navigationSource). The chosen profile (the default one first) is the tab's group, which resolvePage reuses or creates.
     */
    @Composable
    private fun profilePicker(model: NavigationViewModel, source: OpenSource): MutableState<ServiceConfig?>? {
        val profiles = remember(model) { model.navigationSource.profiles }.collectAsState(emptyList()).value
        val picking = remember { mutableStateOf<ServiceConfig?>(null) }
        val service = picking.value
        if (service != null) {
            val onSelect: (Any?) -> Unit = { choice ->
                picking.value = null
                val group = (choice as Profile?)?.id ?: ProfilesViewModel.DEFAULT_PROFILE
                model.viewModelScope.launch { model.lifecycleScope.resolvePage(service.id, source, group) }
            }
            SettingsScreens.SelectionDialog(
                stringResource(R.string.profiles_pick_title), listOf(null) + profiles, null, OptionLabel(15), onSelect,
                { picking.value = null }, currentComposer, 0,
            )
        }
        return if (profiles.isEmpty()) null else picking
    }

    @Composable
    private fun Title(text: String) {
        Text(text, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
    }

    /** The selected service's overlay (ItemStatusOverlay: its notice with Learn more, or "not available"), over [content]. */
    @Composable
    private fun WithOverlay(selected: MutableState<ServiceConfig?>, content: @Composable () -> Unit) {
        val uriHandler = LocalUriHandler.current
        Box(Modifier.fillMaxSize()) {
            content()
            val service = selected.value
            if (service != null) {
                val close = { selected.value = null }
                val learnMore = {
                    selected.value = null
                    service.options.errorPage?.helpUrl?.let { uriHandler.openUri(it) }
                    Unit
                }
                val openLink: (String?) -> Unit = { url -> if (url != null) uriHandler.openUri(url) }
                UntypedValueBase.ItemStatusOverlay(
                    ItemScreenState(ItemSelection(service), null), close, learnMore, close, close, openLink, currentComposer, 0,
                )
            }
        }
    }

    @Composable
    fun Home(model: NavigationViewModel) {
        val catalog = catalog(model)
        val favorites = favorites(model)
        val selected = remember { mutableStateOf<ServiceConfig?>(null) }
        val picking = profilePicker(model, OpenSource.Home)
        WithOverlay(selected) {
            Column(Modifier.fillMaxSize()) {
                Title(stringResource(R.string.tab_home))
                if (catalog == null) {
                    Text(stringResource(R.string.screen_loading), modifier = Modifier.padding(16.dp))
                } else {
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(ordered(catalog.services), key = { it.id }) { service ->
                            UntypedValueBase.ItemRow(
                                service, service.id in favorites, { open(model, service, "home", selected, picking) }, Modifier.fillMaxWidth(),
                                { toggleFavorite(model, service.id) }, null, currentComposer, 0, 0,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun Categories(model: NavigationViewModel) {
        val catalog = catalog(model)
        val favorites = favorites(model)
        val selected = remember { mutableStateOf<ServiceConfig?>(null) }
        var category by rememberSaveable { mutableStateOf<String?>(null) }
        val picking = profilePicker(model, OpenSource.Category)
        WithOverlay(selected) {
            Column(Modifier.fillMaxSize()) {
                Title(stringResource(R.string.tab_categories))
                if (catalog == null) {
                    Text(stringResource(R.string.screen_loading), modifier = Modifier.padding(16.dp))
                    return@Column
                }
                val categories = catalog.categories.sortedBy { it.order }
                val current = category ?: categories.firstOrNull()?.id
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (item in categories) {
                        CategoryComponents.CategoryItem(item, item.id == current) { category = item.id }
                    }
                }
                val tiles = TileCallbacks({ open(model, it as ServiceConfig, "category", selected, picking) }, { toggleFavorite(model, (it as ServiceConfig).id) })
                ComposeLambda(ordered(catalog.services.filter { it.categoryKey == current }), tiles, HashSet(favorites), 2).invoke(this, currentComposer, 0)
            }
        }
    }
}
