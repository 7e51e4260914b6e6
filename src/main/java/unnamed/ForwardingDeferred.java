/*
 * Carries a context and a Throwable, and passes every context operation (key lookup, key removal,
 * combination, fold) straight to the wrapped context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ForwardingDeferred implements CoroutineContext {
    public final CoroutineContext context;
    /**
     * None of the overridden methods read this field.
     */
    public final Throwable exception;

    public ForwardingDeferred(CoroutineContext coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.exception = th;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }
}
