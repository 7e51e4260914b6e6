/* DispatchLambda case 15: the source trace of a group (and slot) of a slot table, as the runtime builds it. */
package unnamed;

import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import java.util.ArrayList;

public final class SlotTraces {
    private SlotTraces() {
    }

    public static ArrayList collectTrace(SlotCursor cursor, int group, Integer slot) {
        return new ArrayList<>(ComposeStackTraceBuilderKt.traceForGroup(cursor.reader, group, slot));
    }
}
