/*
 * Compose's PopupPositionProvider with calculatePosition over a PixelRect and packed longs: sizes
 * carry the width in the high 32 bits and the height in the low, and the result x and y the same way.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface PopupPositioner : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchor = PixelRect(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom)
        val position = calculatePosition(anchor, windowSize.packedValue, layoutDirection, popupContentSize.packedValue)
        return IntOffset((position shr 32).toInt(), position.toInt())
    }

    fun calculatePosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: LayoutDirection, popupSize: Long): Long
}
