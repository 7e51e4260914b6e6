/*
 * Layout step that lets a child overflow sideways by a fixed padding on each side. The child is
 * measured against constraints widened by twice the padding in pixels. The layout then reports a
 * width reduced by the same amount and hands the child to PlaceBlock with the per-side pixel
 * value.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function3;

public final class FractionalMeasurePolicy implements Function3 {

    public final float padding;

    public FractionalMeasurePolicy(float padding) {
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutScope scope = (LayoutScope) p0;
        MeasurableItem measurable = (MeasurableItem) p1;
        SizeConstraints constraints = (SizeConstraints) p2;
        // Example: padding 8 at density 2 gives 16 px, so extra is 32. A maximum width of 300
        // becomes 332, and a child measured at 332 is reported as 300 wide.
        int halfPadPx = scope.roundToPx(this.padding);
        long value = constraints.value;
        int minWidth = SizeConstraints.minWidth(value);
        int extra = halfPadPx * 2;
        // Measure wider by the padding on both sides, then report the narrower width.
        PlacedItem stretched = measurable.measure(SizeConstraints.copy(value, minWidth + extra,
                SizeConstraints.hasBoundedWidth(value) ? SizeConstraints.maxWidth(value) + extra
                        : SizeConstraints.maxWidth(value),
                0, 0, 12));
        int layoutWidth = stretched.width - extra;
        int layoutHeight = stretched.height;
        return scope.layout(layoutWidth, layoutHeight, Collections.EMPTY_MAP,
                new PlaceBlock(halfPadPx, 2, stretched));
    }
}
