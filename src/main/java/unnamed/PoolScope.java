/*
 * A CoroutineScope over a given context that keeps the context in a public field, as the pool and
 * its entries read it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PoolScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public PoolScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public static PoolScope of(CoroutineContext context) {
        return new PoolScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "PoolScope(coroutineContext=" + coroutineContext + ')';
    }
}
