/*
 * Combining an element with Modifier2.INSTANCE returns it unchanged, and any other element is
 * chained after it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Combinable {
    default Combinable combine(Combinable combinable) {
        if (combinable == Modifier2.INSTANCE) {
            return this;
        }
        // The receiver stays first and the argument second.
        return new CombinedElement(this, combinable);
    }

    Object compute(Function2 contentFunction, Object obj);

    boolean matches(Function1 element);
}
