/* DispatchLambda case 1: a semantics node on screen with its bounds relative to the host view. */
package unnamed;

import android.graphics.Rect;

public final class SemanticsEntry {
    public final SemanticsItem node;
    public final Rect bounds;

    public SemanticsEntry(SemanticsItem node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
