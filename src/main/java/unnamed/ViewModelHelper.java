/*
 * lifecycle-viewmodel-compose viewModel(modelClass, owner, key = null, factory, extras) for Java.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static <VM extends ViewModel> VM getViewModel(KClass<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // The graph's factory first (a NavHost entry's own default factory does not know the graph's models), the given one for the rest.
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        ViewModelProvider.Factory graphFactory = com.coplanet.daricheh.App.graph(context).viewModelFactory(factory != null ? factory : new ViewModelProvider.NewInstanceFactory());
        return ViewModelKt.viewModel(modelClass, owner, null, graphFactory, extras, composer, 0, 0);
    }
}
