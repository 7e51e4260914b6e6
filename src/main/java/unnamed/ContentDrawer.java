/*
 * Draw callback that renders the painter into a box of the held width and height using the held
 * alignment and clip; invoke expects a DrawingScope and returns the unit value.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDrawer implements Function1 {
    public final Painter painter;
    public final Alignment alignment;
    public final IntrinsicMeasureScope density;
    public final int width;
    public final int height;
    public final ClipHolder clipHolder;

    public ContentDrawer(Painter painter, Alignment alignment, IntrinsicMeasureScope density, int width, int height, ClipHolder clipHolder) {
        this.painter = painter;
        this.alignment = alignment;
        this.density = density;
        this.width = width;
        this.height = height;
        this.clipHolder = clipHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        LayoutDirection layoutDirection = density.getLayoutDirection();
        // Layout direction and clip are read on every call rather than at construction, so a later
        // change to clipHolder.clip is seen on the next draw.
        Shape clip = clipHolder.clip;
        DrawBoxes.drawBox(drawScope, painter, alignment, layoutDirection, width, height, clip);
        return Unit.INSTANCE;
    }
}
