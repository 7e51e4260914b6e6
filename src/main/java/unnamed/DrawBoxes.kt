/*
 * ContentDrawer's draw helpers (no callers): ClipHolder holds the clip shape read at
 * each draw; DrawBoxes.drawBox draws a painter at its intrinsic size (or the box size when it has none), placed in
 * a width x height box by the alignment and layout direction, clipped to the shape's outline when there is one.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** The clip applied to the box; a later change is seen on the next draw. */
class ClipHolder(@JvmField var clip: Shape?)

object DrawBoxes {
    @JvmStatic
    fun drawBox(
        scope: DrawScope,
        painter: Painter,
        alignment: Alignment,
        layoutDirection: LayoutDirection,
        width: Int,
        height: Int,
        clip: Shape?,
    ) {
        val boxSize = Size(width.toFloat(), height.toFloat())
        val intrinsic = painter.intrinsicSize
        val painterSize = if (intrinsic == Size.Unspecified) boxSize else intrinsic
        val offset = alignment.align(
            IntSize(painterSize.width.roundToInt(), painterSize.height.roundToInt()),
            IntSize(width, height),
            layoutDirection,
        )
        val content: DrawScope.() -> Unit = {
            translate(offset.x.toFloat(), offset.y.toFloat()) {
                with(painter) { draw(painterSize) }
            }
        }
        if (clip == null) {
            scope.content()
        } else {
            val path = Path().apply { addOutline(clip.createOutline(boxSize, layoutDirection, scope)) }
            scope.clipPath(path) { content() }
        }
    }
}
