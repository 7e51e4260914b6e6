/*
 * The node of BrushElement: fills its bounds with the brush at the node's alpha, behind the content
 * (as a background of a Brush with no shape).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class BrushNode : Modifier.Node(), DrawModifierNode {
    @JvmField var brush: Brush? = null
    @JvmField var alpha: Float = 1.0f

    override fun ContentDrawScope.draw() {
        brush?.let { drawRect(it, alpha = alpha) }
        drawContent()
    }
}
