/*
 * Measure policy that, on each measure pass, pushes layoutDirection into view as its parent layout
 * direction. It then lays out nothing, returning a 0 by 0 result with no alignment lines and a PlacementBlock.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import java.util.Collections;
import java.util.List;

public final class ParentDirectionMeasurePolicy implements PackedMeasurePolicy {
    public final PopupLayout view;
    public final LayoutDirection layoutDirection;

    public ParentDirectionMeasurePolicy(PopupLayout view, LayoutDirection layoutDirection) {
        this.view = view;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult measurePacked(MeasureScope measure, List measurables, long constraints) {
        view.setParentLayoutDirection(layoutDirection);
        PlacementBlock placement = new PlacementBlock(5);
        return measure.layout(0, 0, Collections.EMPTY_MAP, placement);
    }
}
