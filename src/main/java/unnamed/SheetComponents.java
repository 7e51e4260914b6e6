/*
 * material3's modal bottom sheet parts for ScaffoldContent: overlay = ModalBottomSheet's private Scrim(color,
 * onDismissRequest, visible, dismissOnClick), sheet = its internal BoxScope.ModalBottomSheetContent. Both are the
 * library's own composables, reached by reflection because their JVM names (hyphenated, or a synthetic accessor)
 * cannot be written in Java; the sheet gets BoxScopeInstance as its receiver and the default modifier.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Calls material3's own scrim and sheet-content composables by reflection, finding each Method
 * once on first use and keeping it in a static field.
 */
public final class SheetComponents {
    private static Method scrim;
    private static Method content;

    private SheetComponents() {
    }

    /**
     * Finds the scrim accessor the first time by its name prefix and six JVM parameters, then
     * calls it. The incoming changed value is not passed on; 0 goes in its place.
     */
    public static void overlay(long color, Function0 onDismiss, boolean visible, boolean dismissOnClick, Composer composer, int changed) {
        if (scrim == null) {
            scrim = find("access$Scrim-", 6);
        }
        call(scrim, color, onDismiss, visible, dismissOnClick, composer, 0);
    }

    public static void sheet(Animatable predictiveBackProgress, CoroutineScope scope, Function0 animateToDismiss, Function1 settleToDismiss, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation, Function2 dragHandle, Function2 contentWindowInsets, Function3 body, Composer composer, int changed) {
        if (content == null) {
            // The lookup asks for twenty parameters: the BoxScope receiver comes first, as Kotlin
            // compiles an extension function, then sixteen arguments ending with the composer,
            // then three trailing ints.
            content = find("ModalBottomSheetContent-", 20);
        }
        BoxScope receiver = BoxScopeInstance.INSTANCE;
        // Primitive arguments travel through the varargs as boxes, and Method.invoke unboxes them
        // into the long, float and boolean parameters. The three trailing zeros fill the remaining
        // int parameters.
        call(content, receiver, predictiveBackProgress, scope, animateToDismiss, settleToDismiss, Modifier.Companion, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation, dragHandle, contentWindowInsets, body, composer, 0, 0, 0);
    }

    /**
     * Returns the first declared method of ModalBottomSheetKt whose name starts with the prefix
     * and whose parameter count matches. Only the prefix is compared because the JVM name carries
     * a suffix after the hyphen. Throws IllegalStateException when nothing matches.
     */
    private static Method find(String prefix, int parameters) {
        for (Method method : ModalBottomSheetKt.class.getDeclaredMethods()) {
            if (method.getName().startsWith(prefix) && method.getParameterCount() == parameters) {
                // Needed because the target is private or a synthetic accessor, and invoke would
                // otherwise throw IllegalAccessException.
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalStateException("material3 ModalBottomSheetKt has no " + prefix + " method");
    }

    private static void call(Method method, Object... args) {
        try {
            // A null target, because both methods are static members of the file class.
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so that the composable's own RuntimeException or
            // Error reaches the caller unchanged. A checked cause is wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
