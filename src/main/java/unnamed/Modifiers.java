/*
 * Statics: checkRange is the stdlib's AbstractList.checkBoundsIndexes (0 <= start <= end <= size).
 */
package unnamed;

/**
 * Checks a start/end index pair against a size, throwing IndexOutOfBoundsException for
 * out-of-range ends and IllegalArgumentException for reversed ones.
 */
public final class Modifiers {
    private Modifiers() {
    }

    public static void checkRange(int startIndex, int endIndex, int size) {
        // Bounds are tested before order, so start 5, end 3, size 2 fails here with
        // IndexOutOfBoundsException.
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex: " + startIndex + " > endIndex: " + endIndex);
        }
    }
}
