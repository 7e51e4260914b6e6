/*
 * A context-checking collector: wraps kotlinx.coroutines' SafeCollector; release frees its intercepted continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * Hands each emitted value to a SafeCollector built from the given collector and context, which
 * checks each emission against that context before passing it on.
 */
public final class ScopedCollector<T> implements FlowCollector<T> {
    private final SafeCollector<T> safeCollector;

    public ScopedCollector(FlowCollector<? super T> collector, CoroutineContext context) {
        this.safeCollector = new SafeCollector<>(collector, context);
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        return this.safeCollector.emit(value, continuation);
    }

    /**
     * Call once collection has ended, so the SafeCollector frees the continuation it intercepted
     * while emitting.
     */
    public final void release() {
        this.safeCollector.releaseIntercepted();
    }
}
