/*
 * Has no fields, so every instance reports the same four fixed alpha values and all instances
 * compare equal.
 */
package unnamed;

public final class RippleAlpha {

    // All instances carry the same fixed alpha values, so any two are equal.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash depends only on the constants listed in toString, so equal instances always get
        // the same hash.
        return Float.hashCode(0.1f) + StringFormat.mixHash(0.08f, StringFormat.mixHash(0.1f, Float.hashCode(0.16f) * 31, 31), 31);
    }

    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
