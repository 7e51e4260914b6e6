/*
 * LayoutNode's remeasure and relayout requests with their defaults (mask bits), as Java reaches them (the methods
 * are internal to Compose UI; Java calls their $ui_release names, the $default forms being synthetic).
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeCalls {
    private LayoutNodeCalls() {
    }

    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int mask) {
        // Defaults: forceRequest false, scheduleMeasureAndLayout true, invalidateIntrinsics true.
        node.requestRemeasure$ui_release((mask & 1) != 0 ? false : forceRequest, true, true);
    }

    public static void requestRelayout(LayoutNode node, boolean forceRequest, int mask) {
        node.requestRelayout$ui_release((mask & 1) != 0 ? false : forceRequest);
    }
}
