/*
 * The small lambdas and effect bodies UiUtilsKt's shell and browser screen build, by kind: back and close
 * questions, the exit when no tab is left, the error collector, the hint pill's scroll behaviour, the page view's
 * factory and attach/detach callbacks, the divider drawing, the hint pill itself and the value converters of
 * animation-core.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The shell's effect keyed on the selected screen (kind 0): a newly selected screen shows the hint pill again. */
class SpacerBlockCall(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val visible: MutableState<Boolean>) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        visible.value = true
    }
}

/** Sets a flag state (kind 1: the hint pill's visibility). */
class VisibilityCallback(@JvmField val state: MutableState<Boolean>, @JvmField val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}

/** Scrolling the content down hides the hint pill, scrolling it up shows it again; the scroll itself is not consumed. */
class ScrollConnection(@JvmField val onVisible: (Boolean) -> Unit) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y < -1f) {
            onVisible(false)
        } else if (available.y > 1f) {
            onVisible(true)
        }
        return Offset.Zero
    }
}

/** The dock's "expanded" read (kind 0): reads the state only when the dock asks. */
class TabBarState(@JvmField val expanded: State<Boolean>, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = expanded.value
}

/** The dock hides while the keyboard covers more than the system bars (kind 3). */
class TabSource(
    @JvmField val ime: WindowInsets,
    @JvmField val density: ScreenDensity,
    @JvmField val system: WindowInsets,
    @JvmField val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = ime.getBottom(density.density) > system.getBottom(density.density)
}

/** The page view's container factory (kind 5): an empty frame the tab's WebView is attached to. */
class ElementHolder(@JvmField val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = FrameLayout(context)
}

/** The page view's callbacks on its container: kind 0 detaches the page (release), kind 1 attaches it (update). */
class ViewCallback(@JvmField val target: (Any?) -> Any?, @JvmField val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        target(view)
    }
}

/** A divider line of [thickness] dp in [color] across the drawing area: kind 1 vertical, kind 0 horizontal. */
class SpacerLayout(@JvmField val thickness: Float, @JvmField val kind: Int, @JvmField val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = thickness.dp.toPx()
            val paint = Color(color.toULong())
            if (kind == 1) {
                drawLine(paint, Offset(stroke / 2, 0f), Offset(stroke / 2, size.height), stroke)
            } else {
                drawLine(paint, Offset(0f, stroke / 2), Offset(size.width, stroke / 2), stroke)
            }
        }
    }
}

/** Empty composable content (the ComposableSingletons slots of the file): composes nothing. */
class ColorSeed(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

class ColorSeedAlt(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * animation-core's vector converters, "to vector" halves and the Int/Rect/Dp/DpOffset "from vector" halves (kinds
 * 21-29): 21 Float, 22/23 Int, 24/25 Rect, 26/27 Dp, 28/29 DpOffset.
 */
class LambdaSource(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        21 -> AnimationVector1D(p as Float)
        22 -> AnimationVector1D((p as Int).toFloat())
        23 -> (p as AnimationVector1D).value.toInt()
        24 -> (p as Rect).let { AnimationVector4D(it.left, it.top, it.right, it.bottom) }
        25 -> (p as AnimationVector4D).let { Rect(it.v1, it.v2, it.v3, it.v4) }
        26 -> AnimationVector1D((p as Dp).value)
        27 -> Dp((p as AnimationVector1D).value)
        28 -> (p as DpOffset).let { AnimationVector2D(it.x.value, it.y.value) }
        29 -> (p as AnimationVector2D).let { DpOffset(Dp(it.v1), Dp(it.v2)) }
        else -> throw IllegalStateException("no converter of kind $kind")
    }
}

/** The other converter halves (kinds 0-8): 0/1 Size, 2/3 Offset, 4/5 IntOffset, 6/7 IntSize, 8 Float from vector. */
class FactorySource(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (p as Size).let { AnimationVector2D(it.width, it.height) }
        1 -> (p as AnimationVector2D).let { Size(it.v1, it.v2) }
        2 -> (p as Offset).let { AnimationVector2D(it.x, it.y) }
        3 -> (p as AnimationVector2D).let { Offset(it.v1, it.v2) }
        4 -> (p as IntOffset).let { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) }
        5 -> (p as AnimationVector2D).let { IntOffset(it.v1.roundToInt(), it.v2.roundToInt()) }
        6 -> (p as IntSize).let { AnimationVector2D(it.width.toFloat(), it.height.toFloat()) }
        7 -> (p as AnimationVector2D).let { IntSize(it.v1.roundToInt().coerceAtLeast(0), it.v2.roundToInt().coerceAtLeast(0)) }
        8 -> (p as AnimationVector1D).value
        else -> throw IllegalStateException("no converter of kind $kind")
    }
}
