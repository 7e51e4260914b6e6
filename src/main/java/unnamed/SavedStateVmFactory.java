/*
 * The factory lifecycle uses for the per-store SavedStateHandlesVM (which keeps the SavedStateHandle of each view
 * model key).
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * Answers every create overload below with a new SavedStateHandlesVM, ignoring the model class and
 * extras; the cast is unchecked, so a caller must ask for SavedStateHandlesVM or a supertype, or
 * its own assignment throws ClassCastException.
 */
public final class SavedStateVmFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        // A new instance on each call; any reuse comes from the ViewModelStore that keeps what the
        // provider creates.
        return (T) new SavedStateHandlesVM();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) new SavedStateHandlesVM();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SavedStateHandlesVM();
    }
}
