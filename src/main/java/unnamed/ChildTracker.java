/*
 * SwitchInvoker cases 3 and 4 (Compose's FocusInvalidationManager, whose sets, owner and node walk are private): a
 * small focus tree of layout nodes, the links of their modifier chains (kind bit 0x400 = focus target, 0x1000 = focus
 * event listener) and focus targets, with the focus targets and listeners of one owner waiting for invalidation.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.ArrayList;
import java.util.List;

public final class ChildTracker {
    /** Focus targets changed since the last pass. */
    public final MutableScatterSet<Object> enterSet = new MutableScatterSet<>();
    /** Focus event listeners waiting for the state that applies to them. */
    public final MutableScatterSet<Object> exitSet = new MutableScatterSet<>();
    public final NodeOwner owner;
    /** Set while a pass is scheduled. */
    public boolean dirty;

    public ChildTracker(NodeOwner owner) {
        this.owner = owner;
    }

    public void scheduleTarget(TargetNode node) {
        enterSet.add(node);
        dirty = true;
    }

    public void scheduleListener(NodeLink listener) {
        exitSet.add(listener);
        dirty = true;
    }
}

/** A link of a layout node's modifier chain: its kind bits, the kinds of it and the links after it, the link before it. */
class NodeLink {
    public final int kindSet;
    public int aggregateKindSet;
    public NodeLink parent;
    public boolean isAttached = true;
    public LayoutTreeNode layoutNode;

    NodeLink(int kindSet) {
        this.kindSet = kindSet;
        this.aggregateKindSet = kindSet;
    }
}

/** Told the focus state that applies to a listener link. */
interface AggregateListener {
    void onAggregateChanged(FocusStateImpl state);
}

/** A layout node: the chain of its links (null before it is attached) and its parent. */
final class LayoutTreeNode {
    public final LayoutTreeNode parent;
    public LinkChain nodes;

    LayoutTreeNode(LayoutTreeNode parent) {
        this.parent = parent;
    }

    public LayoutTreeNode parentNode() {
        return parent;
    }
}

/** The links of one layout node from head (outermost) to tail; each link's parent is the one before it. */
final class LinkChain {
    public final NodeLink head;
    public final NodeLink tail;

    LinkChain(LayoutTreeNode owner, NodeLink... links) {
        int aggregate = 0;
        for (int i = links.length - 1; i >= 0; i--) {
            NodeLink link = links[i];
            link.layoutNode = owner;
            link.parent = i > 0 ? links[i - 1] : null;
            aggregate |= link.kindSet;
            link.aggregateKindSet = aggregate;
        }
        this.head = links[0];
        this.tail = links[links.length - 1];
        owner.nodes = this;
    }
}

/** A focus target link and its focus state. */
final class TargetNode extends NodeLink {
    public final NodeLink node = this;
    public boolean canFocus = true;
    private FocusStateImpl state = FocusStateImpl.Inactive;

    TargetNode() {
        super(0x400);
    }

    public FocusStateImpl getAggregateState() {
        return state;
    }

    public void setAggregateState(FocusStateImpl state) {
        this.state = state;
    }

    /** A target that can no longer take focus gives its focus up. */
    public void refreshAggregate() {
        if (!canFocus && state != FocusStateImpl.Inactive) {
            state = FocusStateImpl.Inactive;
        }
    }

    /** The focus target at [node] or the nearest one above it (null when there is none). */
    public static TargetNode of(NodeLink node) {
        NodeLink link = node;
        while (link != null) {
            if (link instanceof TargetNode) {
                return (TargetNode) link;
            }
            if (link.parent != null) {
                link = link.parent;
            } else {
                LayoutTreeNode parent = link.layoutNode != null ? link.layoutNode.parentNode() : null;
                link = parent != null && parent.nodes != null ? parent.nodes.tail : null;
            }
        }
        return null;
    }
}

/** Holds the link a focus query starts from (SwitchInvoker case 4). */
final class NodeProvider {
    public final NodeLink node;

    NodeProvider(NodeLink node) {
        this.node = node;
    }
}

/** The owner of a focus tree: its root target and the target that has focus (head). */
final class NodeOwner {
    public final TargetNode root;
    private TargetNode active;

    NodeOwner(TargetNode root) {
        this.root = root;
    }

    public TargetNode head() {
        return active;
    }

    public void focus(TargetNode target) {
        this.active = target;
    }

    /** Clears the owner's focus. */
    public void reset() {
        if (active != null) {
            active.setAggregateState(FocusStateImpl.Inactive);
        }
        active = null;
        root.setAggregateState(FocusStateImpl.Inactive);
    }
}

final class NodeUtils {
    /** The layout node of a link; a detached link has none. */
    public static LayoutTreeNode requireLayoutNode(NodeLink link) {
        LayoutTreeNode node = link.layoutNode;
        if (node == null) {
            throw new IllegalStateException("The link is not part of a layout node");
        }
        return node;
    }

    // For MultiTypeHolder.kt: Compose node helpers and its list role's pair.

    /** DelegatableNode's requireCoordinator(kind): only layout-aware kinds (bit 0x80) look past the node's own. */
    public static LayoutCoordinates resolve(DelegatableNode node, int kind) {
        NodeCoordinator coordinator = node.getNode().getCoordinator$ui_release();
        if (coordinator == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (coordinator.getTail() != node || (kind & 128) == 0) {
            return coordinator;
        }
        NodeCoordinator wrapped = coordinator.getWrapped$ui_release();
        if (wrapped == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return wrapped;
    }

    /** The last node pushed on the stack (removed), or null when there is none. */
    public static Modifier.Node pop(GrowableArray stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (Modifier.Node) stack.removeLast();
    }

    public static List<?> buildValues(ListState state, Integer key, int start, Object first) {
        return state.valuesFrom(key, start, first);
    }

    public static List<Object> concat(List<?> first, List<?> second) {
        ArrayList<Object> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
