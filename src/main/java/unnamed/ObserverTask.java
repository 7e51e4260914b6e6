/*
 * LifecycleEventObserver, picked by kind. Kind 1 (ComponentActivity's back-invoker hookup):
 * once the activity is created, its OnBackInvokedDispatcher (Android 13+) feeds the back dispatcher.
 */
package unnamed;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * One observer class serves several lifecycle hookups, chosen by kind. The meaning of first and
 * second depends on kind, and a kind is only checked when the first event arrives, not when the
 * observer is built.
 */
public final class ObserverTask implements LifecycleEventObserver {
    public final int kind;
    /**
     * For kind 1, this is the OnBackPressedDispatcher that receives the platform dispatcher, and
     * second is the ComponentActivity that supplies it.
     */
    public final Object first;
    public final Object second;

    public ObserverTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 1:
                // The hookup happens only on ON_CREATE, and every other event is ignored.
                // getOnBackInvokedDispatcher exists only from API 33, so older devices skip it
                // entirely.
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    ((OnBackPressedDispatcher) this.first).setOnBackInvokedDispatcher(((ComponentActivity) this.second).getOnBackInvokedDispatcher());
                }
                return;
            default:
                // Any kind other than 1 throws here on its first lifecycle event.
                throw new IllegalStateException("Unknown observer kind " + this.kind);
        }
    }
}
