/*
 * androidx.collection's private List index checks (ObjectList.kt checkIndex / checkSubIndex), with the same messages.
 */
package unnamed;

import java.util.List;

/**
 * Throws with androidx.collection's messages when an index or a from/to range falls outside a
 * List, reading the list's size at the moment of the call.
 */
public final class IndexChecks {

    public static void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Checks run in order, so fromIndex 5, toIndex 2 throws IllegalArgumentException before bounds
     * are looked at; toIndex equal to size passes as an exclusive end.
     */
    public static void checkRange(int fromIndex, int toIndex, List list) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > list.size()) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + list.size() + ')');
        }
    }
}
