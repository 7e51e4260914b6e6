/*
 * Measure policy that, on each measure pass, pushes layoutDirection into view as its parent layout
 * direction. It then lays out nothing, returning a 0 by 0 result with rl0.f and a tx0 placement.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import java.util.Collections;
import java.util.List;

public final class ParentDirectionMeasurePolicy implements un1 {
    public final PopupLayout view;
    public final LayoutDirection layoutDirection;

    public ParentDirectionMeasurePolicy(PopupLayout view, LayoutDirection layoutDirection) {
        this.view = view;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult g(MeasureScope measure, List measurables, long j) {
        view.setParentLayoutDirection(layoutDirection);
        tx0 placement = new tx0(5);
        return measure.layout(0, 0, Collections.EMPTY_MAP, placement);
    }
}
