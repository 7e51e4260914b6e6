/*
 * A measure node whose four intrinsic-size queries all forward to the measure policy of the layout
 * node reached through coordinator.layoutNode.intrinsicsPolicy(). Each query passes that node's
 * nodes.outerCoordinator, its childLookaheadMeasurables() and the given size, using a different
 * policy method (j, d, h, b). measure records the constraints through recordConstraints, resets
 * every child's pass delegate, measures with the node's measurePolicy, stores the result through
 * LookaheadDelegate.recordResult and returns itself. calculateAlignmentLine makes the pass delegate
 * recompute alignment lines through layoutChildren() and then reads the requested line.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.AlignmentLine;

public final class LookaheadMeasureNode extends LookaheadDelegate {
    @Override
    public final void placeChildren() {
        LookaheadPassDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.onNodePlaced();
    }

    @Override
    public final int N(int size) {
        IntrinsicsRef intrinsics = coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = intrinsics.measurePolicy();
        LayoutNodePart node = (LayoutNodePart) intrinsics.node;
        return policy.j(node.nodes.outerCoordinator, node.childLookaheadMeasurables(), size);
    }

    @Override
    public final int V(int size) {
        IntrinsicsRef intrinsics = coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = intrinsics.measurePolicy();
        LayoutNodePart node = (LayoutNodePart) intrinsics.node;
        return policy.d(node.nodes.outerCoordinator, node.childLookaheadMeasurables(), size);
    }

    @Override
    public final int X(int size) {
        IntrinsicsRef intrinsics = coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = intrinsics.measurePolicy();
        LayoutNodePart node = (LayoutNodePart) intrinsics.node;
        return policy.h(node.nodes.outerCoordinator, node.childLookaheadMeasurables(), size);
    }

    @Override
    public final MeasuredPlaceable measure(long constraints) {
        recordConstraints(constraints);
        MutableVector<Object> children = coordinator.layoutNode.childNodes();
        Object[] content = children.content;
        int count = children.getSize();
        // Each child's measuredByParent is reset to UsageByParent.NotUsed before measuring, so usage
        // is set anew by this pass. Only the first size entries of content are read.
        for (int index = 0; index < count; index++) {
            LookaheadPassDelegate passDelegate = ((LayoutNodePart) content[index]).layoutDelegate.lookaheadPassDelegate;
            passDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        LayoutNodePart node = coordinator.layoutNode;
        LookaheadDelegate.recordResult(this, node.measurePolicy.measure(this, node.childLookaheadMeasurables(), constraints));
        return this;
    }

    @Override
    public final int f(int size) {
        IntrinsicsRef intrinsics = coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = intrinsics.measurePolicy();
        LayoutNodePart node = (LayoutNodePart) intrinsics.node;
        return policy.b(node.nodes.outerCoordinator, node.childLookaheadMeasurables(), size);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPassDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        AlignmentLines alignmentLines = passDelegate.alignmentLines;
        // Outside an alignment-lines query, a query made during LookaheadMeasuring marks
        // usedByModifierMeasurement. If the lines are also dirty, the query marks the lookahead
        // layout pending (for alignment too). In any other layout state only
        // usedByModifierLayout is set.
        if (!passDelegate.duringAlignmentLinesQuery) {
            NodeLayoutDelegate layoutDelegate = passDelegate.layoutDelegate;
            if (layoutDelegate.layoutState == NodeLayoutState.LookaheadMeasuring) {
                alignmentLines.usedByModifierMeasurement = true;
                if (alignmentLines.dirty) {
                    layoutDelegate.lookaheadLayoutPending = true;
                    layoutDelegate.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedByModifierLayout = true;
            }
        }
        AlignmentPlacement lookahead = passDelegate.innerCoordinator().alignmentPlacement;
        // The lookahead's placingForAlignment is forced to true around layoutChildren() and then
        // restored afterwards. If there was no lookahead before the call, it is restored to false.
        Boolean previous;
        if (lookahead != null) {
            previous = lookahead.placingForAlignment;
        } else {
            previous = null;
        }
        AlignmentPlacement lookaheadBefore = passDelegate.innerCoordinator().alignmentPlacement;
        if (lookaheadBefore != null) {
            lookaheadBefore.placingForAlignment = true;
        }
        passDelegate.layoutChildren();
        AlignmentPlacement lookaheadAfter = passDelegate.innerCoordinator().alignmentPlacement;
        if (lookaheadAfter != null) {
            lookaheadAfter.placingForAlignment = previous != null ? previous.booleanValue() : false;
        }
        Integer position = (Integer) alignmentLines.lastCalculation.get(alignmentLine);
        int intValue;
        if (position != null) {
            intValue = position;
        } else {
            // Integer.MIN_VALUE stands for a line with no recorded position.
            intValue = Integer.MIN_VALUE;
        }
        alignmentPositions.put(intValue, alignmentLine);
        return intValue;
    }

    public LookaheadMeasureNode(NodeCoordinatorPart coordinator) {
        super(coordinator);
    }
}
