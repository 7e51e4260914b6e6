/*
 * Statics: a store owner's default factory and creation extras (as lifecycle-viewmodel-compose's
 * viewModel() reads them), and material3's SnackbarHost with the default snackbar when none is given.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function3;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    /**
     * Null when the owner has no default factory; ViewModelHelper.getViewModel then falls back to
     * NewInstanceFactory.
     */
    public static ViewModelProvider.Factory factoryOf(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }

    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        // An owner without defaults gets empty extras instead of null.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    public static void snackbarHost(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        // Masking with 0x7f keeps the force bit and the flags of hostState and modifier, under
        // Compose's three-bits-per-parameter layout. The defaults mask 4 sets bit 2, the third
        // parameter, so a null snackbar makes SnackbarHost use its own default snackbar.
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed & 0x7f, snackbar == null ? 4 : 0);
    }
}
