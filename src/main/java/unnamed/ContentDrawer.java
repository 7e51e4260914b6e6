/*
 * Draw callback that renders the painter into a box of the held width and height using the held
 * alignment and clip; invoke expects a DrawingScope and returns the unit value.
 */
package unnamed;

public final class ContentDrawer implements ContentTransform {
    public final QuadPainter painter;
    public final AlignmentHolder alignment;
    public final DensityHolder density;
    public final int width;
    public final int height;
    public final ClipHolder clipHolder;

    public ContentDrawer(QuadPainter painter, AlignmentHolder alignment, DensityHolder density, int width, int height, ClipHolder clipHolder) {
        this.painter = painter;
        this.alignment = alignment;
        this.density = density;
        this.width = width;
        this.height = height;
        this.clipHolder = clipHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        LayoutDirectionValue layoutDirection = density.getLayoutDirection();
        // Layout direction and clip are read on every call rather than at construction, so a later
        // change to clipHolder.clip is seen on the next draw.
        ClipShape clip = clipHolder.clip;
        Boxes.drawBox(drawScope, painter, alignment, layoutDirection, width, height, clip);
        return UnitValue.INSTANCE;
    }
}
