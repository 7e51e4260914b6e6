/*
 * Restart block of UiUtilsKt.BrowserStatusOverlay: replays the call with the recorded arguments.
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
 * Compose invokes this (composer, changed) when the overlay's scope restarts. It replays
 * BrowserStatusOverlay with the arguments captured at the last call, and the second argument is
 * ignored.
 */
public final class OverlayBlock implements Function2 {
    private final boolean visible;
    private final Object hint;
    private final boolean expanded;
    private final Function0 onClick;
    private final Modifier modifier;
    /**
     * These are the caller's original change bits, saved so each replay starts from them.
     */
    private final int changed;

    public OverlayBlock(boolean visible, Object hint, boolean expanded, Function0 onClick, Modifier modifier, int changed) {
        this.visible = visible;
        this.hint = hint;
        this.expanded = expanded;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedValue) {
        // ORing in 1 sets the force bit, so the body runs instead of skipping. updateChangedFlags
        // rewrites the saved per-argument bits, which describe the earlier call. The hint is
        // stored untyped and cast back to HostRequest.
        UiUtilsKt.BrowserStatusOverlay(visible, (HostRequest) hint, expanded, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
