/*
 * Measure policy that, on each measure pass, pushes layoutDirection into view as its parent layout
 * direction. It then lays out nothing, returning a 0 by 0 result with rl0.f and a tx0 placement.
 */
package unnamed;

import java.util.List;

public final class ParentDirectionMeasurePolicy implements un1 {
    public final t72 view;
    public final ld1 layoutDirection;

    public ParentDirectionMeasurePolicy(t72 view, ld1 layoutDirection) {
        this.view = view;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final vn1 g(wn1 measure, List measurables, long j) {
        view.setParentLayoutDirection(layoutDirection);
        tx0 placement = new tx0(5);
        return measure.g0(0, 0, rl0.f, placement);
    }
}
