/*
 * Dagger's DelegateFactory as the graph inlines it: a provider whose target a is set once, after
 * the objects that hold it were built, so two slots can reach each other without a construction cycle.
 */
package unnamed;

import dagger.internal.Provider;

public final class kd0 implements Provider {
    public Provider a;

    @Override
    public Object get() {
        Provider delegate = this.a;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
