/*
 * MultiTypeHolder kinds 2 and 9: a Compose LayoutNode (internal to ui) seen through the members the
 * positioned-callback dispatcher reads: depth, layout state, pending passes, its modifier chain,
 * the globally-positioned flag and its children.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/**
 * Reads and writes a LayoutNode's internal state through a thin wrapper with no caching. Each
 * getter, and each Delegate or Chain it hands out, reads the node at the moment of the call, and
 * setNeedsUpdate writes the flag straight back to the node. children() is the one snapshot: it
 * fills a new array from the child list as it stands when called. Two wrappers made separately for
 * the same node compare equal.
 */
public final class TreeNode {
    private final LayoutNode node;

    /**
     * An object that is not a LayoutNode fails here with ClassCastException, not on first use.
     */
    public TreeNode(Object node) {
        this.node = (LayoutNode) node;
    }

    public int getDepth() {
        return node.getDepth$ui_release();
    }

    public Delegate getDelegate() {
        return new Delegate(node);
    }

    public boolean hasPendingMeasure() {
        return node.getMeasurePending$ui_release();
    }

    public boolean hasPendingLayout() {
        return node.getLayoutPending$ui_release();
    }

    public boolean isDeactivated() {
        return node.isDeactivated();
    }

    public boolean isAttached() {
        return node.isAttached();
    }

    public Chain getChain() {
        return new Chain(node);
    }

    public boolean getNeedsUpdate() {
        return node.getNeedsOnGloballyPositionedDispatch$ui_release();
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        node.setNeedsOnGloballyPositionedDispatch$ui_release(needsUpdate);
    }

    public GrowableArray children() {
        MutableVector<LayoutNode> children = node.get_children$ui_release();
        int size = children.getSize();
        // The array has at least 16 slots, and the real count is passed separately. For example, 3
        // children give a 16-slot array whose slots 3 to 15 stay null, while 20 children give
        // exactly 20 slots.
        TreeNode[] items = new TreeNode[Math.max(16, size)];
        for (int i = 0; i < size; i++) {
            items[i] = new TreeNode(children.get(i));
        }
        return new GrowableArray(items, size);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is identity of the wrapped node, which matches the node-based hashCode below.
        return other instanceof TreeNode && ((TreeNode) other).node == node;
    }

    @Override
    public int hashCode() {
        return node.hashCode();
    }

    /** The node's layout delegate: its layout state. */
    public static final class Delegate {
        private final LayoutNode node;

        Delegate(LayoutNode node) {
            this.node = node;
        }

        public Object getState() {
            return node.getLayoutDelegate$ui_release().getLayoutState$ui_release();
        }
    }

    /** The node's modifier chain: its first node. */
    public static final class Chain {
        private final LayoutNode node;

        Chain(LayoutNode node) {
            this.node = node;
        }

        public Modifier.Node getHead() {
            return node.getNodes$ui_release().getHead$ui_release();
        }
    }
}
