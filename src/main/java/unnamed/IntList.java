/*
 * A growable int list: values is the backing array, size is the count in use, and only the first
 * size entries are live.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends CollectionBase {
    public int[] values;
    public int size;

    @Override // unnamed.CollectionBase
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // unnamed.CollectionBase
    public final void ensureCapacity(int capacity) {
        int[] iArr = this.values;
        if (iArr.length < capacity) {
            // Grows to double the current length, or to the requested capacity when that is
            // larger; for example, length 4 asked for 10 becomes 10, and asked for 6 becomes 8.
            int length = iArr.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.values = Arrays.copyOf(iArr, length);
        }
    }

    @Override // unnamed.CollectionBase
    public final int getSize() {
        return this.size;
    }
}
