/*
 * Wraps one horizontal alignment and derives equality, hash and text from that single field.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalAlign horizontal;

    public HorizontalCrossAxisAlignment(BiasHorizontalAlign alignment) {
        this.horizontal = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment other = (HorizontalCrossAxisAlignment) obj;
        // Two instances are equal exactly when Closer.sameValue accepts their alignments; the
        // class holds no other state.
        return Closer.sameValue(this.horizontal, other.horizontal);
    }

    @Override
    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
