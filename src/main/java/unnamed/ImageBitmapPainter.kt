/*
 * A Painter of an ImageBitmap for Java callers: Compose's BitmapPainter(image) does the drawing (its constructor is
 * synthetic to Java because of the IntOffset/IntSize defaults).
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

class ImageBitmapPainter(image: ImageBitmap) : Painter() {
    private val painter = BitmapPainter(image)

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
    }
}
