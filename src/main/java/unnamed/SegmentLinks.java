/*
 * The field updater of kotlinx.coroutines' ConcurrentLinkedListNode._next (atomicfu keeps it private), read once.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * Holds only nextUpdater; the private constructor keeps the class from being instantiated.
 */
public final class SegmentLinks {
    /**
     * This is found once while the class initializes. If find throws, initialization fails, so
     * every later use of SegmentLinks fails as well and the lookup is never retried.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = find();

    private SegmentLinks() {
    }

    /**
     * Scans the node class's declared fields for the first updater-typed field whose name begins
     * with _next. It reads that field as a static (get(null)) after setAccessible opens it, and
     * throws when no field matches.
     */
    private static AtomicReferenceFieldUpdater find() {
        for (Field field : ConcurrentLinkedListNode.class.getDeclaredFields()) {
            if (field.getType() == AtomicReferenceFieldUpdater.class && field.getName().startsWith("_next")) {
                try {
                    field.setAccessible(true);
                    return (AtomicReferenceFieldUpdater) field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("ConcurrentLinkedListNode has no _next updater");
    }
}
