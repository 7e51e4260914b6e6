/*
 * The content of the hint pill's AnimatedVisibility (kind 0): the pill for the hint, expanded or not.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * This is the AnimatedVisibility content lambda, called with (scope, composer, changed). The scope
 * and changed arguments are not used.
 */
public final class OverlayBlockCall implements Function3 {
    private final HostRequest hint;
    private final boolean expanded;
    private final Function0 onClick;
    private final int kind;

    public OverlayBlockCall(HostRequest hint, boolean expanded, Function0 onClick, int kind) {
        this.hint = hint;
        this.expanded = expanded;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Passing 0 as changed leaves HintPill to compare hint, expanded and onClick itself when
        // deciding whether to skip.
        HintPills.HintPill(hint, expanded, onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
