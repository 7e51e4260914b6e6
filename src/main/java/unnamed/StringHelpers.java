/*
 * String helpers.
 */
package unnamed;

public final class StringHelpers {
    // The first n characters of s (all of s when it is shorter), as String.take(n).
    public static String truncate(int n, String s) {
        return s.length() <= n ? s : s.substring(0, n);
    }

    // The parts joined as strings.
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
