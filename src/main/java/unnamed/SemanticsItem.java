/* DispatchLambda case 1: a semantics node (its id and the layout node that carries it). */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class SemanticsItem {
    public final int id;
    public final LayoutNode layoutNode;

    public SemanticsItem(int id, LayoutNode layoutNode) {
        this.id = id;
        this.layoutNode = layoutNode;
    }
}
