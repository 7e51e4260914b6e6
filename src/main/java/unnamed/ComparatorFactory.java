/*
 * Sort-key selectors of the catalog's categories (ConfigActionFunction case 3): kind 19
 * is the manifest order, kind 20 the id, which breaks ties.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComparatorFactory implements Function1 {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        Category category = (Category) item;
        switch (this.kind) {
            case 19:
                return category.order;
            case 20:
                return category.id;
            default:
                throw new IllegalStateException("Unknown selector " + this.kind);
        }
    }
}
