/*
 * R8-merged UI statics for Java: tween(durationMillis, delayMillis, easing, defaults mask) is animation-core tween,
 * taking its defaults (delay 0, FastOutSlowInEasing) where the mask bit is set (1 duration, 2 delay, 4 easing).
 * Others ADD members.
 */
package unnamed

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object UiHelpers {
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        durationMillis = if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        delayMillis = if (defaults and 2 != 0) 0 else delayMillis,
        easing = if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
