/*
 * Parts of ScopedSuspendAction kind 0 (foundation's lazy-item appearance fade; the library keeps
 * LazyLayoutItemAnimation internal): the item's fade state and the per-frame block of the fade.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** The fade state of one lazy-layout item: its visibility animation and the in-progress flag. */
class ScaleSource(
    @JvmField val animator: Animatable<Float, AnimationVector1D>,
    private val onLayerPropertyChanged: () -> Unit,
) {
    var enabled: Boolean = false
        private set

    /** Marks the appearance animation as running or finished. */
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /** Tells the item that a property of its layer changed. */
    fun layerPropertyChanged() = onLayerPropertyChanged()
}

/** Kind 0: each animation frame copies the animated value to the layer's alpha, then tells the item. */
class ScaleUpdateBlock(
    private val layer: GraphicsLayer,
    private val owner: ScaleSource,
    private val kind: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        layer.alpha = animatable.value
        owner.layerPropertyChanged()
    }
}
