/*
 * Immutable value pairing a slide-offset function with a motion spec, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Slide {
    public final Function1 slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public Slide(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Slide)) {
            return false;
        }
        Slide other2 = (Slide) other;
        // The offsets are compared first through Intrinsics.areEqual, and the spec is checked only when
        // they match.
        if (Intrinsics.areEqual(this.slideOffset, other2.slideOffset)) {
            return Intrinsics.areEqual(this.animationSpec, other2.animationSpec);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the offset's hash by 31 before adding the spec's hash, so swapping the field
        // values changes the result.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
