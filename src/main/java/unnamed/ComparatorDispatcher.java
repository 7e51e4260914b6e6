/*
 * Comparator, picked by kind. Kind 12 orders pinned list entries (IndexedEntry) by their
 * position, lowest first (DispatchingLambda 27).
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorDispatcher implements Comparator<Object> {
    public final int kind;

    public ComparatorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 12:
                return Integer.compare(((IndexedEntry) a).index, ((IndexedEntry) b).index);
            default:
                throw new IllegalStateException("Unknown comparator kind " + this.kind);
        }
    }
}
