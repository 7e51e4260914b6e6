/*
 * A measure node whose four intrinsic-size queries all forward to the measure policy of the layout
 * node reached through z.z.t(). Each query passes that node's K.d, its l() and the given size,
 * using a different policy method (j, d, h, b). e records the constraints through o0, resets every
 * child's pass delegate, measures with the node's B.g, stores the result through zl1.L0 and
 * returns itself. s0 makes the pass delegate recompute alignment lines through r() and then reads
 * the requested line.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class LookaheadMeasureNode extends zl1 {
    @Override
    public final void M0() {
        dm1 passDelegate = z.z.L.q;
        passDelegate.y0();
    }

    @Override
    public final int N(int size) {
        IntrinsicsRef intrinsics = z.z.t();
        IntrinsicPolicy policy = intrinsics.n();
        ee1 node = (ee1) intrinsics.g;
        return policy.j(node.K.d, node.l(), size);
    }

    @Override
    public final int V(int size) {
        IntrinsicsRef intrinsics = z.z.t();
        IntrinsicPolicy policy = intrinsics.n();
        ee1 node = (ee1) intrinsics.g;
        return policy.d(node.K.d, node.l(), size);
    }

    @Override
    public final int X(int size) {
        IntrinsicsRef intrinsics = z.z.t();
        IntrinsicPolicy policy = intrinsics.n();
        ee1 node = (ee1) intrinsics.g;
        return policy.h(node.K.d, node.l(), size);
    }

    @Override
    public final MeasuredPlaceable e(long constraints) {
        o0(constraints);
        iw1 coordinator = this.z;
        ks1 children = coordinator.z.z();
        Object[] content = children.f;
        int count = children.h;
        // Each child's o is reset to ce1.NotUsed before measuring, so usage is set anew by this
        // pass. Only the first h entries of f are read.
        for (int index = 0; index < count; index++) {
            dm1 passDelegate = ((ee1) content[index]).L.q;
            passDelegate.o = ce1.NotUsed;
        }
        ee1 node = coordinator.z;
        zl1.L0(this, node.B.g(this, node.l(), constraints));
        return this;
    }

    @Override
    public final int f(int size) {
        IntrinsicsRef intrinsics = z.z.t();
        IntrinsicPolicy policy = intrinsics.n();
        ee1 node = (ee1) intrinsics.g;
        return policy.b(node.K.d, node.l(), size);
    }

    @Override
    public final int s0(AlignmentLine alignmentLine) {
        dm1 passDelegate = z.z.L.q;
        fe1 alignmentLines = passDelegate.x;
        // When the delegate's p flag is false, a query made during LookaheadMeasuring marks
        // alignmentLines.f. If b is also set, the query raises layoutState f and g. In any other
        // layout state only alignmentLines.g is set.
        if (!passDelegate.p) {
            ie1 layoutState = passDelegate.k;
            if (layoutState.d == ae1.LookaheadMeasuring) {
                alignmentLines.f = true;
                if (alignmentLines.b) {
                    layoutState.f = true;
                    layoutState.g = true;
                }
            } else {
                alignmentLines.g = true;
            }
        }
        xl1 lookahead = passDelegate.p().i0;
        // The lookahead's t is forced to true around r() and then restored afterwards. If there
        // was no lookahead before the call, t is restored to false.
        Boolean previous;
        if (lookahead != null) {
            previous = lookahead.t;
        } else {
            previous = null;
        }
        xl1 lookaheadBefore = passDelegate.p().i0;
        if (lookaheadBefore != null) {
            lookaheadBefore.t = true;
        }
        passDelegate.r();
        xl1 lookaheadAfter = passDelegate.p().i0;
        if (lookaheadAfter != null) {
            lookaheadAfter.t = previous != null ? previous.booleanValue() : false;
        }
        Integer position = (Integer) alignmentLines.i.get(alignmentLine);
        int intValue;
        if (position != null) {
            intValue = position;
        } else {
            // Integer.MIN_VALUE stands for a line with no recorded position.
            intValue = Integer.MIN_VALUE;
        }
        E.g(intValue, alignmentLine);
        return intValue;
    }

    public LookaheadMeasureNode(iw1 coordinator) {
        super(coordinator);
    }
}
