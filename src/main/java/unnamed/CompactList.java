/*
 * A sparse int-keyed array in androidx.collection's SparseArrayCompat layout (sorted keys, values, size, and a
 * garbage flag set when values were marked deleted); UiUtilsKt.compactSparseArray squeezes out deleted slots.
 */
package unnamed;

public final class CompactList {
    public boolean garbage;
    public int[] keys;
    public Object[] values;
    public int size;

    public CompactList(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }
}
