/*
 * DispatchLambda case 15: a reader of a slot table with the table's group array and sizes in view
 * (SlotReader keeps them private); close it when done.
 */
package unnamed;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;

public final class SlotCursor {
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    public final SlotReader reader;

    public SlotCursor(SlotTable table) {
        this.groups = table.getGroups();
        this.groupsSize = table.getGroupsSize();
        this.slotsSize = table.getSlotsSize();
        this.reader = table.openReader();
    }

    public boolean hasObjectKey(int group) {
        return reader.hasObjectKey(group);
    }

    public Object objectKey(int group) {
        return reader.groupObjectKey(group);
    }

    public Object slotAt(int group, int index) {
        return reader.groupGet(group, index);
    }

    public void close() {
        reader.close();
    }
}
