/*
 * A growable int list: values is the backing array, size is the count in use, and only the first
 * size entries are live.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class IntList extends PrimitiveArrayBuilder {
    public int[] values;
    public int size;

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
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

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
