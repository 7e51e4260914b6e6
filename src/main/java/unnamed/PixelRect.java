/*
 * Compose's IntRect as plain fields (left, top, right, bottom in pixels), with its width.
 */
package unnamed;

public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    // width() and height() for ComposeBlock case 4.
    public final int width() {
        return this.right - this.left;
    }

    public final int height() {
        return this.bottom - this.top;
    }
}
