/*
 * Restart block of UiUtilsKt.TopBarSpacer (a horizontal divider).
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
 * Replays UiUtilsKt.TopBarSpacer with the composer passed to invoke and the modifier, thickness,
 * packed colour and changed flags captured when the block was made.
 */
public final class TopBarSpacerBlock implements Function2 {
    private final Modifier modifier;
    private final float thickness;
    private final long color;
    private final int changed;

    public TopBarSpacerBlock(Modifier modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedValue) {
        // changedValue is ignored. The recorded flags get bit 0 set and pass through
        // updateChangedFlags, and a first argument that is not a Composer throws
        // ClassCastException.
        UiUtilsKt.TopBarSpacer(modifier, thickness, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
