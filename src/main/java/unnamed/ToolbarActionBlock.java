/*
 * Restart block of UiUtilsKt.ToolbarAction (the page view host): replays the call with the recorded arguments.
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
 * Replays UiUtilsKt.ToolbarAction. invoke calls it again with the composer passed in, plus the tab
 * id, status, attach and detach callbacks, modifier and changed flags captured when the block was
 * made.
 */
public final class ToolbarActionBlock implements Function2 {
    private final String tabId;
    private final Object status;
    private final Function2 attach;
    private final Function1 detach;
    private final Modifier modifier;
    private final int changed;

    public ToolbarActionBlock(String tabId, Object status, Function2 attach, Function1 detach, Modifier modifier, int changed) {
        this.tabId = tabId;
        this.status = status;
        this.attach = attach;
        this.detach = detach;
        this.modifier = modifier;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedValue) {
        // The first argument must be a Composer; changedValue is ignored. The recorded flags get
        // bit 0 set before updateChangedFlags turns them into the flags for this call.
        UiUtilsKt.ToolbarAction(tabId, status, attach, detach, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
