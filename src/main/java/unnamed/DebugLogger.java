/*
 * Formats a message with optional key-value fields and logs it as a warning under a tag built from
 * a fixed prefix.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class DebugLogger {
    public static String format(String str, Map map) {
        if (map.isEmpty()) {
            return str;
        }
        // A non-empty map renders as the message followed by " {", the entries joined using
        // FormatLambda(12), and then "}".
        return CollectionsKt.joinToString(map.entrySet(), ", ", str.concat(" {"), "}", -1, "...", new FormatLambda(12));
    }

    public static void warn(DebugLogger debugLogger, String tag, String message, Throwable th, Map fields, int i) {
        // Bits 4 and 8 of i mark th and fields as omitted, which replaces them with null and
        // Collections.EMPTY_MAP.
        if ((i & 4) != 0) {
            th = null;
        }
        if ((i & 8) != 0) {
            fields = Collections.EMPTY_MAP;
        }
        Log.w("Daricheh/".concat(tag), format(message, fields), th);
    }
}
