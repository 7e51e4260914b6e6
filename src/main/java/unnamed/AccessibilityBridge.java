/*
 * DispatchLambda case 1: the parts of Compose's accessibility delegate that a scroll observation updates
 * (the library keeps them private): the host view, the current semantics nodes by virtual view id, the
 * focused nodes' info, the scroll ranges waiting to be reported, and subtree-change events.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class AccessibilityBridge {
    public final View view;
    /** Semantics id of the root node, which is reported as the host view itself. */
    public final int rootNodeId;
    public int focusedViewId = Integer.MIN_VALUE;
    public int accessibilityFocusedViewId = Integer.MIN_VALUE;
    public NodeInfoWrapper focusedNodeInfo;
    public NodeInfoWrapper accessibilityFocusedNodeInfo;
    public final MutableIntObjectMap<ScrollRange> pendingHorizontalScrolls = new MutableIntObjectMap<>();
    public final MutableIntObjectMap<ScrollRange> pendingVerticalScrolls = new MutableIntObjectMap<>();
    /** The semantics nodes now on screen, by virtual view id (the owner fills it). */
    public final MutableIntObjectMap<SemanticsEntry> nodes = new MutableIntObjectMap<>();
    private final LinkedHashSet<LayoutNode> subtreeChanged = new LinkedHashSet<>();

    public AccessibilityBridge(View view, int rootNodeId) {
        this.view = view;
        this.rootNodeId = rootNodeId;
    }

    public IntObjectMap<SemanticsEntry> currentNodes() {
        return nodes;
    }

    public int toVirtualViewId(int nodeId) {
        return nodeId == rootNodeId ? AccessibilityNodeProvider.HOST_VIEW_ID : nodeId;
    }

    /** The entry's bounds (relative to the view) moved to screen coordinates. */
    public Rect boundsInScreen(SemanticsEntry entry) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(entry.bounds);
        rect.offset(location[0], location[1]);
        return rect;
    }

    /** Queues a subtree-changed event for the node; events of one frame go out together. */
    public void notifySubtreeChanged(LayoutNode layoutNode) {
        if (subtreeChanged.add(layoutNode) && subtreeChanged.size() == 1) {
            view.post(this::sendSubtreeChanges);
        }
    }

    private void sendSubtreeChanges() {
        ArrayList<LayoutNode> changed = new ArrayList<>(subtreeChanged);
        subtreeChanged.clear();
        ViewParent parent = view.getParent();
        if (parent == null) {
            return;
        }
        for (LayoutNode node : changed) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
            event.setPackageName(view.getContext().getPackageName());
            event.setSource(view, toVirtualViewId(node.getSemanticsId()));
            parent.requestSendAccessibilityEvent(view, event);
        }
    }
}
