/*
 * Tracks loading with two boolean values inside a js1, both starting false, and runs work under an
 * ss1 mutex. run builds a start callback and an action from this holder and the priority, then
 * executes them through az.z. It passes COROUTINE_SUSPENDED straight through and otherwise returns
 * ga3.a.
 */
package unnamed;

public final class LoadingStateHolder {
    public tu pendingTask;
    public final ss1 mutex;
    public final js1 loadingState;

    public LoadingStateHolder(ss1 mutex) {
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

    public final Object run(ms1 priority, jy continuation) {
        q90 onStart = new q90(2, null, this);
        o5 action = new o5(this, onStart, priority, null, 1);
        ss1 mutex = this.mutex;
        Object outcome = az.z(new zl0(priority, mutex, action, null, 3), continuation);
        if (outcome == m70.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ga3.a;
    }
}
