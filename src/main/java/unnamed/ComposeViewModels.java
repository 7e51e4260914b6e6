/*
 * rememberSaveable(inputs, saver, init) for Java (the overload that remembers the value itself, not a MutableState).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class ComposeViewModels {
    private ComposeViewModels() {
    }

    @SuppressWarnings("unchecked")
    public static Object viewModel(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (Function0<Object>) init, composer, changed);
    }
}
