/*
 * Function1 of ManifestValidator's workspace updates: kind 16 (removeItems) drops the captured ids from the
 * workspace and clears the current id when it was one of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CapturingLambda implements Function1<WorkspaceData, WorkspaceData> {
    public final int kind;
    public final Object captured;

    public CapturingLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final WorkspaceData invoke(WorkspaceData data) {
        switch (kind) {
            case 16: {
                Collection ids = (Collection) captured;
                List<TabRecord> items = new ArrayList<>();
                for (TabRecord item : data.items) {
                    if (!ids.contains(item.id)) {
                        items.add(item);
                    }
                }
                String currentId = data.currentId != null && ids.contains(data.currentId) ? null : data.currentId;
                return new WorkspaceData(items, currentId, data.settings, data.groups, data.mode);
            }
            default:
                throw new IllegalStateException("CapturingLambda kind " + kind);
        }
    }
}
