/*
 * R8-merged static holder; d is the graph's scoped provider for one slot (Dagger's
 * DoubleCheck.provider over a DependencyFactory).
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class l3 {
    private l3() {
    }

    public static Provider d(ComponentRegistry componentRegistry, int slot) {
        return DoubleCheck.provider(new DependencyFactory(componentRegistry, slot));
    }
}
