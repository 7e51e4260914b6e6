/*
 * The record ModelUpdateFunction keeps up to date (kind 1: the layout coordinates; other kinds: the
 * node's bounds within the root).
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class PositionTracker {
    @JvmField var bounds: Rect? = null
    @JvmField var coordinates: LayoutCoordinates? = null
}
