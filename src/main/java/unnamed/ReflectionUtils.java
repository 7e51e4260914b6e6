/*
 * Statics of viewModel(): the factory to use is the owner's default one (a null factory lets the
 * ViewModelProvider fall back to its own default).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static ViewModelProvider.Factory defaultFactory(ViewModelProvider.Factory factory, Composer composer) {
        return factory;
    }
}
