/*
 * Builds the activity's view models from the graph (as Hilt's view-model factory does): the
 * services come from ComponentRegistry, the SavedStateHandle from the creation extras, and any
 * other class goes to the fallback factory.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class GraphViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentRegistry graph;
    public final ViewModelProvider.Factory fallback;

    public GraphViewModelFactory(ComponentRegistry graph, ViewModelProvider.Factory fallback) {
        this.graph = graph;
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == TextInputViewModel.class) {
            return (T) new TextInputViewModel((ViewModelOwner) graph.provider45.get(),
                new SavedStateValues(SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        return fallback.create(modelClass, extras);
    }
}
