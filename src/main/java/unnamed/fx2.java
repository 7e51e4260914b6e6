/*
 * R8-outlined string helper: y(text, old, new) replaces every occurrence of old with new, case
 * sensitive (Kotlin's String.replace with its default ignoreCase = false).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class fx2 {
    private fx2() {
    }

    public static String y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
