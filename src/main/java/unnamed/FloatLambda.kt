/*
 * graphicsLayer blocks that read an animated float State: kinds 2 and 3 (AvatarKt's logo and monogram) set the layer's
 * alpha to the state's current value, read at draw time.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class FloatLambda(private val state: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            2, 3 -> scope.alpha = state.value
            else -> throw IllegalStateException("Unknown FloatLambda kind $kind")
        }
    }
}
