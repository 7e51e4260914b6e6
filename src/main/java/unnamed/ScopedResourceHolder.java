/*
 * Keeps a scope together with a ScopedResource built from that same scope, the value and the
 * factory at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedResourceHolder {
    public final CoroutineScope scope;
    public final ScopedResource delegate;

    public ScopedResourceHolder(long value, CoroutineScope scope, ResourceFactory factory) {
        this.scope = scope;
        this.delegate = new ScopedResource(value, scope, factory);
    }
}
