/*
 * The `screens` content of UiUtilsKt.DockTabsBar: each destination shows the app's own screen where there is one
 * (Home and Categories: CatalogScreens over UntypedValueBase's catalog UI; Settings: SettingsScreens.SettingsScreen through
 * ScreenComposablesKt.SettingsRoot). Tabs, which no other screen draws, stays here: the open tabs (switch,
 * close) and Close all (SwitchInvoker's default branch on the activity's ServiceRegistry).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.coplanet.daricheh.R
import java.util.Locale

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
            Screen.Home -> CatalogScreens.Home(model)
            Screen.Categories -> CatalogScreens.Categories(model)
            Screen.Tabs -> Tabs(model, actions)
            Screen.Settings -> {
                // SettingsScreens' composables take their view models (FlowStateHolder, CacheViewModel) from the activity's owner,
                // whose factory is the graph's, as the browser screen does (HostBlock kind 1).
                val owner = actions.state.storeOwner
                if (owner != null) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { SettingsRoot() }
                } else {
                    SettingsRoot()
                }
            }
        }
    }

    @Composable
    private fun locale(): Locale = LocalConfiguration.current.locales[0]

    @Composable
    private fun Title(text: String) {
        Text(text, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
    }

    /** Close all tabs: SwitchInvoker's default branch clears the registry's web view pool, then its queue of tabs. */
    private fun closeAll(owner: ViewModelStoreOwner) {
        val registry = ViewModelProvider(owner)[ServiceRegistry::class.java]
        SwitchInvoker(0, registry, ServiceRegistry::class.java, "closeAllTabs", "closeAllTabs()V", 0, 0, 18).invoke()
    }

    @Composable
    private fun Tabs(model: NavigationViewModel, actions: BrowserActions) {
        val state = model.navState.flow.collectAsState().value as NavState
        val routes = state.groups.flatMap { it.routes }
        val locale = locale()
        // The activity's owner, whose factory (the graph's) makes the ServiceRegistry.
        val owner = actions.state.storeOwner
        Column(Modifier.fillMaxSize()) {
            Title(stringResource(R.string.screen_tabs_count, routes.size))
            if (routes.isNotEmpty() && owner != null) {
                TextButton(onClick = { closeAll(owner) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.screen_tabs_close_all)) }
            }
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
}
