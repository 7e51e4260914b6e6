/*
 * split$default: kotlin.text split on the given characters, not ignoring case, no limit.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSplit {
    private StringSplit() {
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
