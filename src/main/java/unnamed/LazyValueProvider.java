/*
 * Serves a property value from a LazyHolder built once from pInit.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements ValueSource {
   
    public final LazyHolder delegate;

    public LazyValueProvider(Function0 pInit) {
        this.delegate = new LazyHolder(pInit);
    }

    @Override
    public final Object getValue(PersistentCompositionLocalMap thisRef) {
        // thisRef is ignored, so every property gets the holder's value.
        return this.delegate.getValue();
    }
}
