/*
 * ViewModelBase subclass whose constructor accepts a SavedStateStore but does not keep it.
 */
package unnamed;

public final class ScopeHolder extends ViewModelBase {
    public ScopeHolder(final SavedStateStore savedStateStore) {
        super();
    }
}
