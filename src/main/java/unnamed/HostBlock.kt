/*
 * Blocks of UiUtilsKt's shell that reach the screens: the navigation graph of the main window (the tab screens and
 * the browser screen) and the lifecycle forwarding of the browser screen.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Blocks of the shell by kind. 1: the navigation graph (the four tab screens drawn by [second], the content lambda
 * of the shell, and the browser screen); 5: the DisposableEffect that forwards ON_RESUME / ON_PAUSE of a lifecycle
 * owner to the latest callbacks.
 */
class HostBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        1 -> {
            val actions = first as BrowserActions
            val content = second as ComposableLambda
            val builder = p as NavGraphBuilder
            builder.composable<HomeRoute> { content.invoke(Screen.Home, actions, currentComposer, 0) }
            builder.composable<CategoriesRoute> { content.invoke(Screen.Categories, actions, currentComposer, 0) }
            builder.composable<TabsRoute> { content.invoke(Screen.Tabs, actions, currentComposer, 0) }
            builder.composable<SettingsRoute> { content.invoke(Screen.Settings, actions, currentComposer, 0) }
            builder.composable<BrowserRoute> {
                // The browser's view model is the activity's (the shell reads the same one for its hint).
                val owner = (third as BrowserState).storeOwner
                val browser = @Composable {
                    // The menu buttons show or hide the dock's toolbar.
                    val expanded = viewModel<NavigationViewModel>().expanded
                    UiUtilsKt.BrowserHostContent({ actions.closeBrowser() }, { expanded.value = expanded.value != true }, { actions.select(Screen.Home) }, null, currentComposer, 0)
                }
                if (owner != null) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, browser)
                } else {
                    browser()
                }
            }
            Unit
        }

        5 -> {
            val owner = first as LifecycleOwner
            val onResume = second as State<() -> Unit>
            val onPause = third as State<() -> Unit>
            val scope = p as DisposableEffectScope
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> onResume.value()
                    Lifecycle.Event.ON_PAUSE -> onPause.value()
                    else -> Unit
                }
            }
            owner.lifecycle.addObserver(observer)
            scope.onDispose { owner.lifecycle.removeObserver(observer) }
        }

        else -> throw IllegalStateException("no shell block of kind $kind")
    }
}

