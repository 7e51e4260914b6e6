/* DispatchLambda case 15: a composition's slot table as the trace lookup reads it (group count, readers). */
package unnamed;

import androidx.compose.runtime.SlotTable;

public final class SlotStore {
    public final int groupCount;
    private final SlotTable table;

    public SlotStore(SlotTable table) {
        this.table = table;
        this.groupCount = table.getGroupsSize();
    }

    public SlotCursor openReader() {
        return new SlotCursor(table);
    }
}
