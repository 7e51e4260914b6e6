/*
 * A pair of int indices with start at least 0 and end at least start, compared by value.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        boolean ordered = false;
        // A start below 0 is rejected; 0 itself is allowed.
        if ((start >= 0 ? 1 : 0) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("negative start index");
        }
        // Equal ends are accepted, so Interval(2, 2) is valid, while Interval(3, 2) fails the
        // check that follows.
        if (end >= start) {
            ordered = true;
        }
        if (!ordered) {
            InlineClassHelperKt.throwIllegalArgumentException("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    public final int hashCode() {
        // The hash is 31 * start + end, because Integer.hashCode returns the value itself;
        // Interval(1, 2) hashes to 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return StringFormat.concat("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
