/*
 * Compose's internal ValueHolder (Kotlin cannot implement it; Java can) as LazyValueProvider, the
 * copy of LazyValueHolder, implements it: readValue is getValue; a lazy default cannot be provided.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

public interface ValueSource extends ValueHolder {
    Object getValue(PersistentCompositionLocalMap thisRef);

    @Override
    default Object readValue(PersistentCompositionLocalMap map) {
        return getValue(map);
    }

    @Override
    default ProvidedValue toProvided(CompositionLocal local) {
        throw new IllegalStateException("Cannot produce a provider from a lazy value holder");
    }
}
