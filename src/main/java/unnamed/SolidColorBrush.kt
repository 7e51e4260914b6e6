/*
 * A SolidColor brush built from a packed colour (SolidColor's constructor takes a Color, which Java cannot build).
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColorBrush(color: Long) {
    @JvmField
    val brush: Brush = SolidColor(Color(color.toULong()))
}
