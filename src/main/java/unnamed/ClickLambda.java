/*
 * Click callbacks (Function0) by kind. 1: MultiActionLambda's chevron runs its action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLambda implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ClickLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 7:
                // ComposeLambda's report header opens its page (the state flag turns on).
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no click callback of kind " + kind);
        }
    }
}
