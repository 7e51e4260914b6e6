/*
 * Function1 of ComposeBlock's text fields: kinds 6, 8 and 11 write the edited text into their state
 * ({ state.value = it }).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class serves several text fields; kind picks the behavior, and only kinds 6, 8 and
 * 11 are accepted.
 */
public final class StateCallback implements Function1<Object, Unit> {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (this.kind) {
            case 6:
            case 8:
            case 11:
                // The value is stored unchecked, so the state must hold the type the field passes
                // in.
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                // Any other kind fails at its first edit, not when the callback is built.
                throw new IllegalStateException("StateCallback kind " + this.kind);
        }
    }
}
