/*
 * LayoutNode's layout states (internal to Compose ui) as MultiTypeHolder compares them.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class NodeState {
    private NodeState() {
    }

    public static final Object Idle = LayoutNode.LayoutState.Idle;
}
