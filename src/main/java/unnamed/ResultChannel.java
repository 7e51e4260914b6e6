/*
 * Pairs a name with a deferred value that is completed exactly when one of the emit methods runs.
 * Subclasses provide the value through compute, or a caller passes one in directly.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public abstract class ResultChannel {

    public final String name;

    public final CompletableDeferred channel;

    public ResultChannel(String name) {
        this.name = name;
        this.channel = CompositionHelpers.newDeferred();
    }

    public abstract Object compute();

    public final void emitComputed() {
        this.channel.complete(compute());
    }

    public final void emit(Object value) {
        this.channel.complete(value);
    }
}
