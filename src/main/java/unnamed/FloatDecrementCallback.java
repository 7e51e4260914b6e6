/*
 * Subtracts each incoming Float from a shared FloatBox, stores the difference back and forwards it
 * to the next callback; both kind values do the same.
 */
package unnamed;

public final class FloatDecrementCallback implements ValueCallback {
    public final int kind;
    public final FloatBox target;
    public final ValueCallback next;

    public FloatDecrementCallback(FloatBox target, ValueCallback next, int kind) {
        this.kind = kind;
        this.target = target;
        this.next = next;
    }

    @Override
    public final Object call(Object obj) {
        int kind = this.kind;
        ga3 unit = ga3.a;
        ValueCallback next = this.next;
        FloatBox target = this.target;
        float floatValue = (Float) obj;
        switch (kind) {
            case 0:
                float f = target.value - floatValue;
                target.value = f;
                next.call(f);
                return unit;
            default:
                float f2 = target.value - floatValue;
                target.value = f2;
                next.call(f2);
                return unit;
        }
    }
}
