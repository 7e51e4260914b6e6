/*
 * coil-compose's Image.asPainter(context, filterQuality) with the FilterQuality as its Int value
 * (0 None, 1 Low, 2 Medium, 3 High).
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image
import coil3.compose.asPainter

object Conversions {
    @JvmStatic
    fun convert(image: Image, context: Context, filterQuality: Int): Painter = image.asPainter(
        context,
        when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        },
    )
}
