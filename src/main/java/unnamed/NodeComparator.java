/*
 * Compose ui's OnPositionedDispatcher depth order over TreeNodes: deeper nodes first, then by hash.
 */
package unnamed;

import java.util.Comparator;

public final class NodeComparator {
    private NodeComparator() {
    }

    public static final Comparator<Object> byDepth = (a, b) -> {
        TreeNode first = (TreeNode) a;
        TreeNode second = (TreeNode) b;
        int depthDiff = Integer.compare(second.getDepth(), first.getDepth());
        if (depthDiff != 0) {
            return depthDiff;
        }
        return Integer.compare(first.hashCode(), second.hashCode());
    };
}
