/*
 * Subtracts each incoming Float from a shared FloatBox, stores the difference back and forwards it
 * to the next callback; both kind values do the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

public final class FloatDecrementCallback implements Function1 {
    public final int kind;
    public final FloatRef target;
    public final Function1 next;

    public FloatDecrementCallback(FloatRef target, Function1 next, int kind) {
        this.kind = kind;
        this.target = target;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 next = this.next;
        FloatRef target = this.target;
        float amount = (Float) obj;
        switch (kind) {
            case 0:
                float difference = target.element - amount;
                target.element = difference;
                next.invoke(difference);
                return unit;
            default:
                float difference2 = target.element - amount;
                target.element = difference2;
                next.invoke(difference2);
                return unit;
        }
    }
}
