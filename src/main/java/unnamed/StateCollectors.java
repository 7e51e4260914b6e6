/*
 * Effect statics: backEffect is DisposableEffect(key1, key2, key3, effect).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

public final class StateCollectors {
    private StateCollectors() {
    }

    /**
     * The effect is disposed and started again whenever any of the three keys changes, and
     * disposed when the call leaves composition; changed passes through as given.
     */
    public static void backEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer, int changed) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, changed);
    }
}
