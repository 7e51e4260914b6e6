/*
 * Restart block of UiUtilsKt.SpacerWithWidth (a vertical divider).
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
 * Holds the arguments of one SpacerWithWidth call, so the recompose scope can run that call again
 * with the same values.
 */
public final class SpacerWithWidthBlock implements Function2 {
    private final float thickness;
    private final int changed;
    private final int defaults;
    private final long color;
    private final Modifier modifier;

    public SpacerWithWidthBlock(float thickness, int changed, int defaults, long color, Modifier modifier) {
        this.thickness = thickness;
        this.changed = changed;
        this.defaults = defaults;
        this.color = color;
        this.modifier = modifier;
    }
    @Override
    public Object invoke(Object composer, Object changedValue) {
        // The force bit (changed | 1) makes the re-run draw even when no argument changed, and
        // updateChangedFlags rewrites the flag bits for a restarted call; the scope's current
        // composer replaces the original one, and changedValue goes unused.
        UiUtilsKt.SpacerWithWidth(thickness, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, color, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
