/*
 * Tracks loading with two boolean values inside a MutableTransitionState, both starting false, and runs work under a
 * MutatorMutex. run builds a start callback and an action from this holder and the priority, then
 * executes them through coroutineScope. It passes COROUTINE_SUSPENDED straight through and otherwise returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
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
    public final MutableTransitionState<Boolean> loadingState;

    public LoadingStateHolder(MutatorMutex mutex) {
        this.mutex = mutex;
        loadingState = new MutableTransitionState<>(Boolean.FALSE);
    }

    public final void reset() {
        this.loadingState.setTargetState(Boolean.FALSE);
    }

    public final boolean isActive() {
        MutableTransitionState<Boolean> state = this.loadingState;
        // isActive is true if either the current or the target state is true. reset clears only the target.
        return state.getCurrentState() || state.getTargetState();
    }

    public final Object run(MutatePriority priority, Continuation continuation) {
        StartBlock onStart = new StartBlock(2, null, this);
        MutexAction action = new MutexAction(this, onStart, priority, null, 1);
        Object outcome = CoroutineScopeKt.coroutineScope(new MutexScopeBlock(priority, mutex, action, null, 3), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
