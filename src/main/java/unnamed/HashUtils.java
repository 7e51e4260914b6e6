/*
 * Data-class hash step for a boolean field.
 */
package unnamed;

public final class HashUtils {

    // (acc + hash of b) * multiplier.
    public static int mixBoolean(int acc, int multiplier, boolean b) {
        return (Boolean.hashCode(b) + acc) * multiplier;
    }

    // (acc + hash of o, 0 for null) * multiplier.
    public static int combine(int acc, int multiplier, Object o) {
        return ((o == null ? 0 : o.hashCode()) + acc) * multiplier;
    }
}
