/*
 * Excludes the node's whole area from system gestures by passing the host a single rectangle
 * anchored at the origin.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.collections.CollectionsKt;

public class SystemGestureExclusionNode extends PlatformCompat {
    @Override
    public final void applySystemGestureExclusion(View host, int width, int height) {
        // For width 1080 and height 200 the list holds one Rect(0, 0, 1080, 200).
        host.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public SystemGestureExclusionNode(int value) {
        super(value);
    }
}
