/*
 * A zero-argument action bound to one MutableState, whose effect is picked by kind. Kinds 0, 1 and
 * 21 return the stored holder and require it to be non-null. Most other kinds write a fixed
 * Boolean or null into the state and return Unit. A few read the stored value and then invoke it,
 * unbox it or wrap it in a listener object. Any kind outside 0 to 28 behaves like 28 and stores
 * false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object holder;
        int kind = this.kind;
        boolean present = false;
        Object unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Each branch's cast assumes the state holds the type that kind expects; a mismatch fails
        // with ClassCastException at that cast.
        switch (kind) {
            case 0:
                holder = (Object) state.getValue();
                // A stored null is the only case that reaches the failure calls below; any
                // non-null holder is returned as it is.
                if (holder != null) {
                    present = true;
                }
                if (!present) {
                    PreconditionsKt.throwIllegalStateAsVoid("Required value was null.");
                    Failures.fail();
                }
                return holder;
            case 1:
                holder = (Object) state.getValue();
                if (holder != null) {
                    present = true;
                }
                if (!present) {
                    PreconditionsKt.throwIllegalStateAsVoid("Required value was null.");
                    Failures.fail();
                }
                return holder;
            case 2:
                // Kinds 2 to 11 only set a flag: among 2 to 8 the even kinds store false and the
                // odd ones true, 9 stores false, and 10 and 11 store true.
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            // Runs the stored completion only for its side effect; its own result is discarded and
            // Unit is returned.
            case 12:
                ((Function0) state.getValue()).invoke();
                return unit;
            case 13:
                // Clears the state; kinds 17, 22 and 24 do the same.
                state.setValue(null);
                return unit;
            case 14:
                Boolean value = (Boolean) state.getValue();
                // Unboxing makes a stored null fail with NullPointerException instead of returning
                // null.
                value.booleanValue();
                return value;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                // Kinds 18 and 20 wrap the current callback in a new object on every call, so two
                // calls never return the same instance.
                return new ListenerAdapter((Function1) state.getValue());
            case 19:
                return (Object) ((Function0) state.getValue()).invoke();
            case 20:
                return new ListenerHolder((Function1) state.getValue());
            case 21:
                holder = (Object) state.getValue();
                if (holder != null) {
                    present = true;
                }
                if (!present) {
                    PreconditionsKt.throwIllegalStateAsVoid("Required value was null.");
                    Failures.fail();
                }
                return holder;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                // Unlike the clearing kinds, this stores a non-null OptionalValue that itself
                // holds null.
                state.setValue(new OptionalValue(null));
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
