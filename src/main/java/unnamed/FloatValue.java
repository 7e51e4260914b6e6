/*
 * Holds one float whose equality and hash are built next to fixed zero components, so only value
 * can tell two instances apart.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || !(other instanceof FloatValue)) {
                return false;
            }
            FloatValue floatValue = (FloatValue) other;
            if (!DpCompare.equal(0.0f, 0.0f) || !DpCompare.equal(0.0f, 0.0f) || !DpCompare.equal(0.0f, 0.0f) || !DpCompare.equal(this.value, floatValue.value) || !DpCompare.equal(0.0f, 0.0f)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes value with constant zeros in a fixed order, so the hash varies only with value.
        return Float.hashCode(0.0f) + StringFormat.mixHash(this.value, StringFormat.mixHash(0.0f, StringFormat.mixHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
