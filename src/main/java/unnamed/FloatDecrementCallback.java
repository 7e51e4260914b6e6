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
        float floatValue = (Float) obj;
        switch (kind) {
            case 0:
                float f = target.element - floatValue;
                target.element = f;
                next.invoke(f);
                return unit;
            default:
                float f2 = target.element - floatValue;
                target.element = f2;
                next.invoke(f2);
                return unit;
        }
    }
}
