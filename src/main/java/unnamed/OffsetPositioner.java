/*
 * Positions a popup beside an anchor rectangle. Sizes are packed with width in the high 32 bits
 * and height in the low 32 bits, and the result packs x and y the same way. Padding keeps a
 * vertical gap between anchor and popup.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPositioner implements PopupPositioner {
    public final int padding;

    public OffsetPositioner(int padding) {
        this.padding = padding;
    }

    // Centers the popup horizontally on the anchor and places it above it, or below when there is no room
    @Override
    public final long calculatePosition(PixelRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        int left = anchorBounds.left;
        int anchorWidth = anchorBounds.getWidth();
        int popupWidth = (int) (popupSize >> 32);
        // Example: anchor left 100 and width 100 with a popup 60 wide gives x = (100 - 60) / 2 +
        // 100 = 120. A negative x falls back to the anchor's left edge, and overflowing the window
        // width aligns the popup to the anchor's right edge.
        int x = (anchorWidth - popupWidth) / 2 + left;
        if (x < 0) {
            x = anchorBounds.left;
        } else if (x + popupWidth > (int) (windowSize >> 32)) {
            x = anchorBounds.right - popupWidth;
        }
        // Example: anchor top 300, popup height 40 and padding 8 give y 252. With top 30, y would
        // be -18, so the popup goes to bottom plus 8 instead.
        int above = anchorBounds.top - (int) (popupSize & 0xffffffffL);
        int padding = this.padding;
        int y = above - padding;
        return (long) x << 32 | (y < 0 ? anchorBounds.bottom + padding : y) & 0xffffffffL;
    }
}
