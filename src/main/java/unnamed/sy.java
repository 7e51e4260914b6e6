/*
 * R8-specialised kotlin joinToString$default over an Iterable: mask bits 0, 1, 2 and 5 leave the
 * separator, prefix, postfix and transform at their defaults; limit and truncated keep theirs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class sy {

    public static String t0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
