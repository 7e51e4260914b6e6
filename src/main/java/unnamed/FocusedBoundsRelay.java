/*
 * Reports a focused node's bounds to the nearest onFocusedBoundsChanged observer above it (foundation's observer
 * node is internal to Kotlin code, so the call is made from Java).
 */
package unnamed;

import androidx.compose.foundation.FocusedBoundsObserverNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

public final class FocusedBoundsRelay {
    private FocusedBoundsRelay() {
    }

    /** bounds null = focus left the node. */
    public static void notify(DelegatableNode node, LayoutCoordinates bounds) {
        TraversableNode observer = TraversableNodeKt.findNearestAncestor(node, FocusedBoundsObserverNode.TraverseKey);
        if (observer instanceof FocusedBoundsObserverNode) {
            ((FocusedBoundsObserverNode) observer).onFocusBoundsChanged(bounds);
        }
    }
}
