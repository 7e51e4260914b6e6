/*
 * material3 SnackbarHost(hostState, modifier) with the default snackbar, in the shape the restart blocks
 * call it (the default-mask bit 4 leaves the snackbar parameter to material3).
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentView {
    private ContentView() {
    }

    public static void show(SnackbarHostState hostState, Modifier modifier, Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, null, composer, changed, 4);
    }
}
