/*
 * The graph's entry point for the activity's view models (Hilt's view-model factory entry): a
 * factory that builds the graph's view models and leaves every other class to the activity's own.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactoryEntryPoint {
    default ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory fallback) {
        return new GraphViewModelFactory((ComponentRegistry) this, fallback);
    }
}
