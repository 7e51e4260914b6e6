/*
 * Wraps an int read as an unsigned 32-bit value, with equality and hashing on the raw bits and
 * with unsigned text and ordering.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt extends Object implements Comparable {
    public final int value;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedInt))
            return false;
        if (this.value != ((UnsignedInt) obj).value)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking with 0xffffffffL widens without sign extension, so -1 prints as 4294967295.
        return String.valueOf(this.value & 0xffffffffL);
    }

    @Override
    public final int compareTo(Object other) {
        // Flipping the sign bit maps unsigned order onto signed order: 0 becomes MIN_VALUE and -1
        // becomes MAX_VALUE.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, ((UnsignedInt) other).value ^ Integer.MIN_VALUE);
    }

    public UnsignedInt(int i) {
        this.value = i;
    }
}
