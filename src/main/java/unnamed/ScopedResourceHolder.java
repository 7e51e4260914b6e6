/*
 * Keeps a scope together with a ScopedResource built from that same scope, the value and the
 * factory at construction.
 */
package unnamed;

public final class ScopedResourceHolder {
    public final ScopeProvider scope;
    public final ScopedResource delegate;

    public ScopedResourceHolder(long value, ScopeProvider scope, ResourceFactory factory) {
        this.scope = scope;
        this.delegate = new ScopedResource(value, scope, factory);
    }
}
