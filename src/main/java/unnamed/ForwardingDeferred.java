/*
 * Carries a context and a Throwable, and passes every context operation (key lookup, key removal,
 * combination, fold) straight to the wrapped context.
 */
package unnamed;

public final class ForwardingDeferred implements c70 {
    public final c70 context;
    /**
     * None of the overridden methods read this field.
     */
    public final Throwable exception;

    public ForwardingDeferred(c70 coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.exception = th;
    }

    @Override
    public final c70 w(b70 key) {
        return this.context.w(key);
    }

    @Override
    public final c70 j(c70 coroutineContext) {
        return this.context.j(coroutineContext);
    }

    @Override
    public final a70 n(b70 key) {
        return this.context.n(key);
    }

    @Override
    public final Object r(jw0 function2, Object obj) {
        return this.context.r(function2, obj);
    }
}
