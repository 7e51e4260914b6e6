/*
 * Okio's lower-case hex digit table (HEX_DIGIT_CHARS) as a static field for Java.
 */
package unnamed;

public final class HexDigits {
    public static final char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private HexDigits() {
    }
}
