/*
 * The restored bundle of lifecycle's SavedStateHandlesProvider (a private field there) for code that consumes it
 * key by key.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandlesProvider;
import java.lang.reflect.Field;

/**
 * Reads and writes the restoredState field of lifecycle's SavedStateHandlesProvider through
 * reflection. The Field is looked up and made accessible once, during class initialization, so a
 * missing field makes the class fail to load. The getter and setter wrap IllegalAccessException in
 * IllegalStateException the same way.
 */
public final class ProviderState {
    private static final Field RESTORED = restoredField();

    private ProviderState() {
    }

    private static Field restoredField() {
        try {
            Field field = SavedStateHandlesProvider.class.getDeclaredField("restoredState");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Bundle restoredState(SavedStateHandlesProvider provider) {
        try {
            return (Bundle) RESTORED.get(provider);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setRestoredState(SavedStateHandlesProvider provider, Bundle state) {
        try {
            // Replaces the provider's bundle outright; passing null clears it.
            RESTORED.set(provider, state);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
