/*
 * R8-outlined data-class hash step for a boolean field.
 */
package unnamed;

public final class HashUtils {

    // (acc + hash of b) * multiplier.
    public static int mixBoolean(int acc, int multiplier, boolean b) {
        return (Boolean.hashCode(b) + acc) * multiplier;
    }
}
