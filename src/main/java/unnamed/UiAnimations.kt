/*
 * animation adapters for Java: an enter transition (Spec) that can also be built from a TransitionData in the
 * shape the code builds (EnterTransitionParts, in Java), the fade/scale builders with their default masks, the vertical slide offset of a pill,
 * the divider thickness, and animateDpAsState read as a DpValue.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** An enter transition for Java; plus combines two as EnterTransition.plus does. */
class Spec(@JvmField val transition: EnterTransition) {
    /** The transition of [data]'s parts (fade, slide, size change, scale). */
    constructor(data: EnterTransitionParts) : this(data.toTransition())

    companion object {
        /** scaleIn(spec, initialScale) about the centre, for Java (its JVM name is mangled). */
        @JvmStatic
        fun scaleInOf(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition = scaleIn(spec, initialScale)
    }

    operator fun plus(other: Spec): Spec = Spec(transition + other.transition)
}

/** fadeIn / scaleIn / fadeOut / scaleOut with the default mask of the omitted arguments (initial alpha 0, origin centre). */
object SpecBuilder {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, defaults: Int): Spec = Spec(fadeIn(spec))

    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float, defaults: Int): Spec = Spec(scaleIn(spec, initialScale))

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(spec)

    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, targetScale: Float, defaults: Int): ExitTransition = scaleOut(spec, targetScale)
}

/** slideInVertically's offset (kind 1): the full size maps to (0, offset(height)). */
class ClickHandler(@JvmField val offset: (Any?) -> Any?, @JvmField val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offset(size.height) as Int)
}

/** material3 divider defaults in dp for Java. */
object DpDefaults {
    @JvmField
    val thickness: Float = DividerDefaults.Thickness.value
}

/** animateDpAsState(target, spec) read as a DpValue (Dp's box is not visible from Java). */
object DpAnimation {
    @JvmStatic
    @Composable
    fun animate(target: Float, spec: AnimationSpec<Dp>): State<DpValue> {
        val state = animateDpAsState(target.dp, spec, label = "DpAnimation")
        return remember(state) { derivedStateOf { DpValue(state.value.value) } }
    }
}
