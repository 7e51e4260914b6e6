/*
 * The four screens of the main window (the `screens` content of UiUtilsKt.DockTabsBar): Home lists the catalog's
 * services, Categories filters them by category, Tabs lists the open tabs (switch, close), Settings sets the theme
 * and language and checks for updates. Opening a service makes its tab active, which brings the browser up.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.coplanet.daricheh.R
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object ShellScreens {
    /** The screens content for DockTabsBar: (Screen, BrowserActions) drawn with [model]. */
    @JvmStatic
    fun screens(model: NavigationViewModel): ComposableLambda {
        // Outside a composition the compiler makes this lambda a ComposableLambda instance.
        val content: @Composable (Screen, BrowserActions) -> Unit = { screen, actions -> Screen(screen, actions, model) }
        return content as ComposableLambda
    }

    @JvmStatic
    @Composable
    fun Screen(screen: Screen, actions: BrowserActions, model: NavigationViewModel) {
        when (screen) {
            Screen.Home -> Home(model)
            Screen.Categories -> Categories(model)
            Screen.Tabs -> Tabs(model, actions)
            Screen.Settings -> Settings()
        }
    }

    @Composable
    private fun catalog(model: NavigationViewModel): ServiceCatalog? {
        @Suppress("UNCHECKED_CAST")
        val flow = model.webViewHost.providerHolder.catalog.flow as StateFlow<ServiceCatalog?>
        return flow.collectAsState().value
    }

    @Composable
    private fun locale(): Locale = LocalConfiguration.current.locales[0]

    private fun open(model: NavigationViewModel, service: ServiceConfig, source: String) {
        model.execute(CommandRequest(OpenService(service.id, null), source))
    }

    /** The available services, pinned first, then by priority. */
    private fun shown(services: List<ServiceConfig>): List<ServiceConfig> =
        services.filter { it.isAvailable() }.sortedWith(compareByDescending<ServiceConfig> { it.pinned }.thenByDescending { it.priority })

    @Composable
    private fun Title(text: String) {
        Text(text, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
    }

    @Composable
    private fun ServiceList(services: List<ServiceConfig>, onOpen: (ServiceConfig) -> Unit) {
        val locale = locale()
        LazyColumn(Modifier.fillMaxSize()) {
            items(services, key = { it.id }) { service ->
                Column(Modifier.fillMaxWidth().clickable { onOpen(service) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(service.name.resolve(locale) ?: service.id, style = MaterialTheme.typography.bodyLarge)
                    val description = service.description?.resolve(locale)
                    if (!description.isNullOrEmpty()) {
                        Text(description, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    @Composable
    private fun Home(model: NavigationViewModel) {
        val catalog = catalog(model)
        Column(Modifier.fillMaxSize()) {
            Title(stringResource(R.string.tab_home))
            if (catalog == null) {
                Text(stringResource(R.string.screen_loading), modifier = Modifier.padding(16.dp))
            } else {
                ServiceList(shown(catalog.services)) { open(model, it, "home") }
            }
        }
    }

    @Composable
    private fun Categories(model: NavigationViewModel) {
        val catalog = catalog(model)
        var selected by rememberSaveable { mutableStateOf<String?>(null) }
        Column(Modifier.fillMaxSize()) {
            Title(stringResource(R.string.tab_categories))
            if (catalog == null) {
                Text(stringResource(R.string.screen_loading), modifier = Modifier.padding(16.dp))
                return@Column
            }
            val categories = catalog.categories.sortedBy { it.order }
            val current = selected ?: categories.firstOrNull()?.id
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (category in categories) {
                    CategoryComponents.CategoryItem(category, category.id == current) { selected = category.id }
                }
            }
            ServiceList(shown(catalog.services.filter { it.categoryKey == current })) { open(model, it, "categories") }
        }
    }

    @Composable
    private fun Tabs(model: NavigationViewModel, actions: BrowserActions) {
        val state = model.navState.flow.collectAsState().value as NavState
        val routes = state.groups.flatMap { it.routes }
        val locale = locale()
        Column(Modifier.fillMaxSize()) {
            Title(stringResource(R.string.screen_tabs_count, routes.size))
            LazyColumn(Modifier.fillMaxSize()) {
                items(routes, key = { it.id }) { route ->
                    Row(
                        Modifier.fillMaxWidth().clickable { model.switchTo(route); actions.openBrowser() }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(route.title ?: route.service?.name?.resolve(locale) ?: route.id, modifier = Modifier.weight(1f), maxLines = 1)
                        TextButton(onClick = { model.close(listOf(route.id)) }) { Text(stringResource(R.string.screen_tab_close)) }
                    }
                }
            }
        }
    }

    @Composable
    private fun Settings() {
        val settings: FlowStateHolder = viewModel()
        @Suppress("UNCHECKED_CAST")
        val state = (settings.uiState as StateFlow<SettingsUiState>).collectAsState().value
        Column(Modifier.fillMaxSize()) {
            Title(stringResource(R.string.tab_settings))
            Text(stringResource(R.string.screen_theme), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp))
            for (mode in ThemeMode.entries) {
                Choice(mode.name, state.themeMode == mode) { settings.setThemeMode(mode) }
            }
            Text(stringResource(R.string.screen_language), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp))
            for (language in AppLanguage.entries) {
                Choice(language.name, state.language == language) { settings.setLanguage(language) }
            }
            Button(onClick = { checkForUpdates(settings) }, enabled = !state.checking, modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.screen_check_updates))
            }
        }
    }

    /** As SwitchInvoker 15 (FlowStateHolder's check for updates): a check starts only when none is running. */
    private fun checkForUpdates(settings: FlowStateHolder) {
        if (settings.loading.value != true) {
            settings.viewModelScope.launch { LoadAction(settings, null).invoke(this) }
        }
    }

    @Composable
    private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect).padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = null)
            Text(label, modifier = Modifier.padding(start = 8.dp))
        }
    }
}
