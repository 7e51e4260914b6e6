/*
 * Wraps one horizontal alignment and derives equality, hash and text from that single field.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
    public final Alignment.Horizontal horizontal;

    public HorizontalCrossAxisAlignment(BiasAlignment.Horizontal alignment) {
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
        // Two instances are equal exactly when Intrinsics.areEqual accepts their alignments; the
        // class holds no other state.
        return Intrinsics.areEqual(this.horizontal, other.horizontal);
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
