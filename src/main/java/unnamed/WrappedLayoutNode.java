/*
 * Wraps a layout-modifier coordinator and answers measurement queries by handing them to the
 * coordinator's modifier together with this wrapper and owner.wrapped.requireLookahead(). Measuring
 * first records the constraints, then stores the delegated result through
 * LookaheadDelegate.recordResult; alignment lines are computed by ComposeRuntime.e and recorded in
 * alignmentPositions.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class WrappedLayoutNode extends LookaheadDelegate {
    public final LayoutModifierCoordinator owner;

    public WrappedLayoutNode(LayoutModifierCoordinator coordinator) {
        super(coordinator);
        this.owner = coordinator;
    }

    @Override
    public final MeasuredPlaceable measure(long constraints) {
        // The constraints are recorded on this wrapper before delegating, and the delegate's
        // result is stored on it through LookaheadDelegate.recordResult, so the method returns the
        // wrapper itself as the measured result.
        recordConstraints(constraints);
        LookaheadDelegate.recordResult(this, this.owner.modifier.measure(this, this.owner.wrapped.requireLookahead(), constraints));
        return this;
    }

    @Override
    public final int N(int i) {
        return this.owner.modifier.R(this, this.owner.wrapped.requireLookahead(), i);
    }

    @Override
    public final int V(int w) {
        return this.owner.modifier.f(this, this.owner.wrapped.requireLookahead(), w);
    }

    @Override
    public final int X(int w) {
        return this.owner.modifier.D(this, this.owner.wrapped.requireLookahead(), w);
    }

    @Override
    public final int f(int i) {
        return this.owner.modifier.p(this, this.owner.wrapped.requireLookahead(), i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        // The computed alignment position is recorded in alignmentPositions before it is returned.
        int e = ComposeRuntime.alignmentPosition(this, alignmentLine);
        alignmentPositions.put(e, alignmentLine);
        return e;
    }
}
