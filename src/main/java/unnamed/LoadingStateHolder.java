/*
 * Tracks loading with two boolean values inside a js1, both starting false, and runs work under an
 * ss1 mutex. run builds a start callback and an action from this holder and the priority, then
 * executes them through az.z. It passes COROUTINE_SUSPENDED straight through and otherwise returns
 * ga3.a.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LoadingStateHolder {
    public CancellableContinuation pendingTask;
    public final MutatorMutex mutex;
    public final js1 loadingState;

    public LoadingStateHolder(MutatorMutex mutex) {
        this.mutex = mutex;
        loadingState = new js1(Boolean.FALSE);
    }

    public final void reset() {
        Boolean value = Boolean.FALSE;
        this.loadingState.c.setValue(value);
    }

    public final boolean isActive() {
        js1 state = this.loadingState;
        // isActive is true if either the b value or the c value is true. reset clears only c.
        return (Boolean) state.b.getValue() || (Boolean) state.c.getValue();
    }

    public final Object run(MutatePriority priority, Continuation continuation) {
        q90 onStart = new q90(2, null, this);
        o5 action = new o5(this, onStart, priority, null, 1);
        MutatorMutex mutex = this.mutex;
        Object outcome = CoroutineScopeKt.coroutineScope(new zl0(priority, mutex, action, null, 3), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
