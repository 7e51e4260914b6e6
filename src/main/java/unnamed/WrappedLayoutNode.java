/*
 * Wraps a layout node and answers measurement queries by handing them to the node's h0 object
 * together with this wrapper and owner.A.U0(). Measuring first records the constraints, then
 * stores the delegated result through zl1.L0; alignment lines are computed by ComposeRuntime.e and
 * recorded in E.g.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class WrappedLayoutNode extends zl1 {
    public final xd1 owner;

    public WrappedLayoutNode(xd1 layoutNode) {
        super(layoutNode);
        this.owner = layoutNode;
    }

    @Override
    public final MeasuredPlaceable e(long j2) {
        // The constraints are recorded on this wrapper before delegating, and the delegate's
        // result is stored on it through zl1.L0, so the method returns the wrapper itself as the
        // measured result.
        o0(j2);
        zl1.L0(this, this.owner.h0.e(this, this.owner.A.U0(), j2));
        return this;
    }

    @Override
    public final int N(int i) {
        return this.owner.h0.R(this, this.owner.A.U0(), i);
    }

    @Override
    public final int V(int w) {
        return this.owner.h0.f(this, this.owner.A.U0(), w);
    }

    @Override
    public final int X(int w) {
        return this.owner.h0.D(this, this.owner.A.U0(), w);
    }

    @Override
    public final int f(int i) {
        return this.owner.h0.p(this, this.owner.A.U0(), i);
    }

    @Override
    public final int s0(AlignmentLine alignmentLine) {
        // The computed alignment position is recorded through E.g before it is returned.
        int e = ComposeRuntime.e(this, alignmentLine);
        E.g(e, alignmentLine);
        return e;
    }
}
