/*
 * Zero-argument actions with two captured values. 5: the back handler's SideEffect, giving the
 * registered callback the composable's latest onBack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrapperAction implements Function0 {
    private final int kind;
    private final Object first;
    private final Object second;

    public WrapperAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                ((BackCallbackHolder) first).onBack = (Function0) second;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
    }
}
