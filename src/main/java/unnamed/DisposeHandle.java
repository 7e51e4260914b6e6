/*
 * DisposableEffect results, picked by kind: 7 closes an AutoCloseable, 9 disposes a
 * coroutine handle, 10 dismisses a dialog.
 */
package unnamed;

import android.app.Dialog;

import androidx.compose.runtime.DisposableEffectResult;

import kotlinx.coroutines.DisposableHandle;

/**
 * Compose calls dispose when the effect leaves composition or its keys change; target must have
 * the type its kind casts to, otherwise dispose throws ClassCastException.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 7:
                try {
                    ((AutoCloseable) this.target).close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            case 9:
                ((DisposableHandle) this.target).dispose();
                return;
            case 10:
                ((Dialog) this.target).dismiss();
                return;
            default:
                // A bad kind is only caught here, at dispose time, not by the constructor.
                throw new IllegalStateException("Unknown dispose kind " + this.kind);
        }
    }
}
