/*
 * Immutable value pairing a slide-offset function with a motion spec, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

public final class Slide {
    public final UnaryFunction slideOffset;
    public final MotionSpec animationSpec;

    public Slide(UnaryFunction slideOffset, MotionSpec animationSpec) {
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
        // The offsets are compared first through Closer.isEqual, and the spec is checked only when
        // they match.
        if (Closer.isEqual(this.slideOffset, other2.slideOffset)) {
            return Closer.isEqual(this.animationSpec, other2.animationSpec);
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
