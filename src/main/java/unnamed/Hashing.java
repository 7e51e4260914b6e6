/*
 * Hash step: adds the hash of a packed long value to a running hash, then multiplies.
 */
package unnamed;

public final class Hashing {

    public static int combine(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
