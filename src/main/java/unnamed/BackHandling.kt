/*
 * The pieces of the browser screen's back handler (UiUtilsKt.NavigationBackHandler, activity-compose's BackHandler
 * as the code has it): the owner lookups, the callback registered with the activity's OnBackPressedDispatcher,
 * and the effects that keep it enabled and registered. Navigation-event owners are looked up first; none is
 * provided in this app (the navigationevent library is not used), so the back-pressed dispatcher serves.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/** An owner of a navigation-event dispatcher (provided by hosts that use one). */
interface NavigationEventOwner {
    fun dispatcher(): Any?
}

object LocalNavigationEventOwner {
    @JvmField
    val local: ProvidableCompositionLocal<NavigationEventOwner?> = staticCompositionLocalOf { null }
}

/** activity-compose's own LocalOnBackPressedDispatcherOwner local (the object keeps it private). */
object LocalBackPressedOwner {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val local: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        LocalOnBackPressedDispatcherOwner::class.java.getDeclaredField("LocalOnBackPressedDispatcherOwner").let {
            it.isAccessible = true
            it.get(null) as ProvidableCompositionLocal<OnBackPressedDispatcherOwner?>
        }
}

/** lifecycle-runtime-compose's LocalLifecycleOwner. */
object LocalBackNavigator {
    @JvmField
    val local: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** Where back callbacks are registered: the navigation-event dispatcher if any, else the back-pressed one. */
class BackHandlerState(@JvmField val eventDispatcher: Any?, @JvmField val backDispatcher: OnBackPressedDispatcher?) {
    fun add(callback: BackCallbackHolder) {
        backDispatcher?.addCallback(callback)
    }
}

/** Identifies a back callback: the composition position and the owner it was registered with. */
data class BackOwnerKey(@JvmField val key: Long, @JvmField val owner: Any?)

/** The registered back callback: runs the composable's latest onBack, or [fallback] before one is set. */
class BackCallbackHolder(@JvmField val key: BackOwnerKey) : OnBackPressedCallback(true) {
    @JvmField
    var fallback: (() -> Any?)? = null

    @JvmField
    var onBack: (() -> Any?)? = null

    override fun handleOnBackPressed() {
        (onBack ?: fallback)?.invoke()
    }
}

/** A back action that does nothing (kind 20): a callback's action until the composable gives its own. */
class HandlerHolder(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** Keeps the callback's enabled flag in step with the composable's (kind 0, a DisposableEffect body). */
class BackSpec(@JvmField val kind: Int, @JvmField val callback: BackCallbackHolder, @JvmField val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(p: Any?): DisposableEffectResult {
        callback.isEnabled = enabled
        return (p as DisposableEffectScope).onDispose { }
    }
}
