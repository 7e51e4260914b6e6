/*
 * DispatchLambda case 0: the view's own (super) dispatchKeyEvent, which AndroidComposeView's key
 * dispatch falls back to. Java cannot make that super call on another object (nor read the view's
 * class file), so it goes through the accessor the library compiles for it.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ComposeHostView {
    private static Method superDispatch;

    private ComposeHostView() {
    }

    public static boolean handleKeyEvent(ViewGroup view, KeyEvent event) {
        try {
            return (Boolean) superDispatchKeyEvent().invoke(null, view, event);
        } catch (InvocationTargetException e) {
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

    private static synchronized Method superDispatchKeyEvent() {
        if (superDispatch == null) {
            Class<?> viewClass;
            try {
                viewClass = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            for (Method method : viewClass.getDeclaredMethods()) {
                if (method.getName().startsWith("access$dispatchKeyEvent$s")) {
                    method.setAccessible(true);
                    superDispatch = method;
                    break;
                }
            }
            if (superDispatch == null) {
                throw new IllegalStateException("AndroidComposeView has no super dispatchKeyEvent accessor");
            }
        }
        return superDispatch;
    }
}
