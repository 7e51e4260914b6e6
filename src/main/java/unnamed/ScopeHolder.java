/*
 * ViewModel subclass whose constructor accepts a SavedStateHandle but does not keep it.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ScopeHolder extends ViewModel {
    public ScopeHolder(final SavedStateHandle savedStateStore) {
        super();
    }
}
