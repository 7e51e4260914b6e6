/*
 * Restart blocks of two-callback effects by kind; kind 6 replays UiUtilsKt.HostLifecycleEffect(onResume, onPause).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for HostLifecycleEffect: each invoke gets the Composer as its first argument and
 * replays the effect with the two stored callbacks, ignoring the second argument.
 */
public final class ConfirmBlock implements Function2 {
    private final int changed;
    /**
     * Selects which call to replay. The constructor accepts any value, but invoke handles only 6
     * and throws IllegalStateException for any other kind.
     */
    private final int kind;
    private final Function0 first;
    private final Function0 second;

    public ConfirmBlock(int changed, int kind, Function0 first, Function0 second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public Object invoke(Object composer, Object changedValue) {
        if (kind != 6) {
            throw new IllegalStateException("no restart block of kind " + kind);
        }
        // The stored changed flags get bit 0 set and pass through updateChangedFlags before the
        // replay, so the callbacks keep the order they were recorded in: first as onResume, second
        // as onPause.
        UiUtilsKt.HostLifecycleEffect(first, second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
