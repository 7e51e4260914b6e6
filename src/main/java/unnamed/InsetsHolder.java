/*
 * foundation-layout's map of window-insets holders per view (WindowInsetsHolder's private viewMap), read once.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * Reads WindowInsetsHolder's private static viewMap by reflection once, when the class
 * initializes, and exposes that same map object.
 */
public final class InsetsHolder {
    public static final WeakHashMap holders = viewMap();

    private InsetsHolder() {
    }

    private static WeakHashMap viewMap() {
        try {
            Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes IllegalStateException, which surfaces as
            // ExceptionInInitializerError during static initialization.
            throw new IllegalStateException(e);
        }
    }
}
