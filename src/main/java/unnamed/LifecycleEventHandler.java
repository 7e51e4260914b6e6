/*
 * Lifecycle observers by kind; kind 3 is lifecycle's SavedStateHandleAttacher (restores the saved-state
 * handles provider once the owner is created).
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleAttacher;
import androidx.lifecycle.SavedStateHandlesProvider;

/**
 * Wraps one lifecycle observer chosen by a numeric kind: the constructor builds the delegate once,
 * and every later lifecycle event is passed to it unchanged.
 */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    private final LifecycleEventObserver delegate;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        // Any kind other than 3 fails at construction with IllegalArgumentException, so a built
        // handler always has a delegate; a target that is not a saved-state handles provider fails
        // the cast with ClassCastException.
        if (kind == 3) {
            delegate = new SavedStateHandleAttacher((SavedStateHandlesProvider) target);
        } else {
            throw new IllegalArgumentException("no lifecycle observer of kind " + kind);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        delegate.onStateChanged(source, event);
    }
}
