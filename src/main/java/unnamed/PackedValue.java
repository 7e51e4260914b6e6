/*
 * Static helpers of the packed Color value class (Color.equals-impl0 and its class marker), callable from Java.
 */
package unnamed;

public final class PackedValue {
    public static final int CLASS_MARKER = 0;

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }
}
