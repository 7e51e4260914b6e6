/*
 * String helper: take(n, s) keeps the first n characters of s (all of it when shorter).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }
}
