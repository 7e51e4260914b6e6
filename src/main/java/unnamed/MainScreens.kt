/*
 * The main window's navigation: the four tab screens and the browser as typed routes, the tab items of the rail
 * and bottom bar, the remembered navigation state and the actions on it, and the blocks UiUtilsKt's shell builds
 * (the navigation graph, the transitions, the lifecycle forwarding and the saver of the navigation state).
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The tab screens, in the order of the rail and bottom bar. */
enum class Screen { Home, Categories, Tabs, Settings }

// Typed navigation routes. The build has no serialization plugin: each object hands kotlinx.serialization (and so
// navigation) its serializer through serializer(), which the library looks up on objects.
object HomeRoute {
    fun serializer(): KSerializer<HomeRoute> = RouteSerializer("unnamed.HomeRoute", this)
}

object CategoriesRoute {
    fun serializer(): KSerializer<CategoriesRoute> = RouteSerializer("unnamed.CategoriesRoute", this)
}

object TabsRoute {
    fun serializer(): KSerializer<TabsRoute> = RouteSerializer("unnamed.TabsRoute", this)
}

object SettingsRoute {
    fun serializer(): KSerializer<SettingsRoute> = RouteSerializer("unnamed.SettingsRoute", this)
}

/** The browser screen, shown over the shell: no tab screen is selected while it is open. */
object BrowserRoute {
    fun serializer(): KSerializer<BrowserRoute> = RouteSerializer("unnamed.BrowserRoute", this)
}

/** The root of the main window's navigation (the graph of the tab screens and the browser). */
object RootRoute {
    fun serializer(): KSerializer<RootRoute> = RouteSerializer("unnamed.RootRoute", this)
}

/** The serializer of an object route: no elements, decoding gives the object. */
class RouteSerializer<T : Any>(name: String, private val instance: T) : KSerializer<T> {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor(name, StructureKind.OBJECT)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        decoder.beginStructure(descriptor).endStructure(descriptor)
        return instance
    }
}

/** One destination of the rail or bottom bar: its label, its icons (plain and selected) and a count badge (0: none). */
data class TabItem(
    @JvmField val label: String,
    @JvmField val iconRes: Int,
    @JvmField val selectedIconRes: Int,
    @JvmField val badge: Int,
)

/** The main window's navigation state: its controller, and the activity (the owner of the screens' view models). */
class BrowserState(@JvmField val controller: NavHostController, @JvmField val context: Context) {
    val storeOwner: ViewModelStoreOwner?
        get() = context as? ViewModelStoreOwner
}

/** What the shell does on the navigation state: open a tab screen, open the browser, leave it. */
class BrowserActions(@JvmField val state: BrowserState) {
    fun select(screen: Screen) {
        val route: Any = when (screen) {
            Screen.Home -> HomeRoute
            Screen.Categories -> CategoriesRoute
            Screen.Tabs -> TabsRoute
            Screen.Settings -> SettingsRoute
        }
        val controller = state.controller
        // The browser is left first: popped with the tab screen's saved state, it would come back with that screen.
        if (controller.currentDestination?.hasRoute<BrowserRoute>() == true) controller.popBackStack()
        controller.navigate(route) {
            popUpTo(controller.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }

    /** Shows the browser; one already shown stays as it is (navigated to again, its screen would be made anew). */
    fun openBrowser() {
        if (state.controller.currentDestination?.hasRoute<BrowserRoute>() == true) return
        state.controller.navigate(BrowserRoute) { launchSingleTop = true }
    }

    fun closeBrowser() {
        val controller = state.controller
        if (!controller.popBackStack()) {
            select(Screen.Home)
        }
    }
}

/** The rail's and bottom bar's onSelect (kind 0): the item at an index selects that tab screen. */
class RouteCallback(@JvmField val actions: BrowserActions, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        actions.select(Screen.entries[index as Int])
    }
}

/** A LaunchedEffect body written as a class; [run] is the suspending body. */
abstract class EffectBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        return (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }
}

/** The shell's effect (kind 7): every request on [repository] to show a page opens the browser screen. */
class LaunchedBlock(
    @JvmField val repository: Flow<*>?,
    @JvmField val actions: BrowserActions,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        repository?.collect(FlowCollector { actions.openBrowser() })
    }
}

/**
 * Transition and offset lambdas of the shell by kind: 19 and 25 fade a destination in, 20 and 26 fade it out
 * (enter, exit, pop enter, pop exit of the tab screens); 27 is the hint pill's slide: it starts half its height
 * below its place.
 */
class LambdaFactory(@JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        19, 25 -> fadeIn(tween(220))
        20, 26 -> fadeOut(tween(220))
        27 -> (p as Int) / 2
        // Kind 11 (for ComposeBlock case 3): the dialog content's semantics, { dialog() }.
        11 -> (p as SemanticsPropertyReceiver).dialog()
        else -> throw IllegalStateException("no shell lambda of kind $kind")
    }
}

/** Makes the navigation state the first time (kind 4): a new controller for the activity [context]. */
class LambdaFactory18Holder(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = BrowserState(NavControllers.create(context), context)
}

/** The saver's save half (kind 21): the navigation state is saved as its controller's state. */
class Updater(@JvmField val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = (value as BrowserState).controller.saveState()
}

/** The saver's restore half (kind 14): a new controller for [context] restored from the saved state. */
class ContextLambda(@JvmField val kind: Int, @JvmField val context: Context) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        val controller = NavControllers.create(context)
        controller.restoreState(saved as Bundle?)
        return BrowserState(controller, context)
    }
}

/** The current back stack entry's flow as the shell collects it. */
class NavigatorSource<T>(flow: Flow<T>) : Flow<T> by flow

/** How far the hint pill lifts the bottom of the content (animated 0 or 68 dp), for screens that pad their lists. */
object Tokens {
    @JvmField
    val localOffset: ProvidableCompositionLocal<DpValue> = compositionLocalOf { DpValue(0f) }
}

/** The window size read lazily: the first read asks [sizeProvider] and keeps the answer in [sizeState]. */
class CachedSizeHolder(provider: () -> PackedSize?) {
    @JvmField
    var sizeState: MutableState<PackedSize>? = null

    @JvmField
    var sizeProvider: (() -> PackedSize?)? = provider
}

/** A pixel size packed as width in the high and height in the low 32 bits (IntSize's packing). */
class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmField
        val unspecified = PackedSize(0L)

        @JvmStatic
        fun of(width: Int, height: Int) = PackedSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

        @JvmStatic
        fun pack(width: Int, height: Int): Long = of(width, height).packed

        @JvmStatic
        fun isUnspecified(packed: Long) = packed == unspecified.packed

        @JvmStatic
        fun equalsPacked(packed: Long, other: PackedSize) = packed == other.packed
    }
}
