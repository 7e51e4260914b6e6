/*
 * Wraps two floats packed into one long, and compares, hashes and prints by that long alone.
 */
package unnamed;

public final class DpSize {

    public final long packedSize;

    public DpSize(long packedSize) {
        this.packedSize = packedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpSize r) && this.packedSize == r.packedSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        long packed = this.packedSize;
        // This bit pattern marks an unspecified size
        return packed != 9205357640488583168L 
            ? DpFormat.format(unpackHeight(packed)) + " x " + DpFormat.format(unpackWidth(packed)) 
            : "DpSize.Unspecified";
    }

    public static final float unpackWidth(long pPackedValue) {
        pPackedValue = pPackedValue & 0xFFFFFFFFL;
        return Float.intBitsToFloat((int) pPackedValue);
    }

    public static final float unpackHeight(long pPackedValue) {
        // The arithmetic shift brings the high 32 bits down; the int cast drops the sign
        // extension, leaving the stored bit pattern.
        return Float.intBitsToFloat((int) (pPackedValue >> 32));
    }
}
