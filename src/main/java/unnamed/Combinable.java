/*
 * Combining an element with Modifier2.INSTANCE returns it unchanged, and any other element is
 * chained after it.
 */
package unnamed;

public interface Combinable {
    default Combinable combine(Combinable combinable) {
        if (combinable == Modifier2.INSTANCE) {
            return this;
        }
        // The receiver stays first and the argument second.
        return new CombinedElement(this, combinable);
    }

    Object compute(ContentFunction contentFunction, Object obj);

    boolean matches(UnaryFunction element);
}
