/*
 * UI statics for Java: tween(durationMillis, delayMillis, easing, defaults mask) is animation-core tween,
 * taking its defaults (delay 0, FastOutSlowInEasing) where the mask bit is set (1 duration, 2 delay, 4 easing).
 */
package unnamed

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Members marked JvmStatic or JvmField are reached from Java as static members of UiHelpers, with
 * no INSTANCE step.
 */
object UiHelpers {
    /**
     * Each mask bit replaces only its own argument, and a null easing falls back as if bit 4 were
     * set; for example tween(400, 50, null, 2) gives duration 400, delay 0 and
     * FastOutSlowInEasing.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        durationMillis = if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        delayMillis = if (defaults and 2 != 0) 0 else delayMillis,
        easing = if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    // For UiUtilsKt: RectangleShape, Canvas(modifier, onDraw), AnimatedVisibility(visible, ...).
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /**
     * Forwards to foundation Canvas, whose size comes only from modifier, so a modifier without a
     * size gives a zero-sized drawing area.
     */
    @JvmStatic
    @Composable
    fun canvas(modifier: Modifier, onDraw: (DrawScope) -> Unit) = Canvas(modifier, onDraw)

    /**
     * Unwraps enter to its transition and replaces a null label with the library's own default
     * label, then forwards every argument to AnimatedVisibility.
     */
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier = Modifier,
        enter: Spec,
        exit: ExitTransition,
        label: String? = null,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(visible, modifier, enter.transition, exit, label ?: "AnimatedVisibility", content)
}
