/*
 * Restart block of UiUtilsKt.NavigationBackHandler: replays the call with the recorded arguments and defaults.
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
 * Restart block for NavigationBackHandler. On each invoke it calls the handler again with the
 * recorded enabled flag, onBack callback and flags, using the Composer passed as the first
 * argument.
 */
public final class DialogBlock implements Function2 {
    private final boolean enabled;
    private final Function0 onBack;
    private final int changed;
    /**
     * The default-parameter mask from the first call, passed back unchanged so the same parameters
     * take their defaults on the replay.
     */
    private final int defaults;

    public DialogBlock(boolean enabled, Function0 onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override
    public Object invoke(Object composer, Object changedValue) {
        // Bit 0 is set on the recorded changed flags and they pass through updateChangedFlags,
        // while defaults goes through unchanged.
        UiUtilsKt.NavigationBackHandler(enabled, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
