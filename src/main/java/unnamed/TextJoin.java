/*
 * String concatenations of the manifest parser's message paths.
 */
package unnamed;

public final class TextJoin {
    // surround("service '", "mail", "'") gives "service 'mail'".
    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    // surroundIndex(2, "categories[", "]") gives "categories[2]".
    public static String surroundIndex(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }
}
