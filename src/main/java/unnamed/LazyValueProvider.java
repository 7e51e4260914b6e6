/*
 * Serves a property value from a LazyHolder built once from pInit.
 */
package unnamed;

public final class LazyValueProvider implements ValueSource {
   
    public final LazyHolder delegate;

    public LazyValueProvider(ActionCompletion pInit) {
        this.delegate = new LazyHolder(pInit);
    }

    @Override
    public final Object getValue(PropertyRef thisRef) {
        // thisRef is ignored, so every property gets the holder's value.
        return this.delegate.getValue();
    }
}
