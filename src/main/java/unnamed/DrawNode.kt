/*
 * DrawNode: a DrawModifierNode for Java nodes; draw hands the content draw scope to the Java-shaped drawIndicator.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface DrawNode : DrawModifierNode {
    fun drawIndicator(drawer: ContentDrawContext)

    override fun ContentDrawScope.draw() {
        drawIndicator(ContentDrawContext(this))
    }
}
