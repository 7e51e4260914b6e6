/*
 * Restart block of UiUtilsKt.DockTabsBar: replays the call with the recorded arguments.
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
 * Keeps the arguments of one DockTabsBar call as final fields so the composition can call it again
 * later with a new composer; nothing is computed until invoke runs.
 */
public final class ListBlock implements Function2 {
    private final int tabBadge;
    private final Modifier modifier;
    /**
     * repository and content are held as Object and cast back in invoke to a Flow and a
     * ComposableLambdaImpl, so a value of another type fails only there, with ClassCastException.
     */
    private final Object repository;
    private final BrowserState browserState;
    private final Object content;
    private final int changed;

    public ListBlock(int tabBadge, Modifier modifier, Object repository, BrowserState browserState, Object content, int changed) {
        this.tabBadge = tabBadge;
        this.modifier = modifier;
        this.repository = repository;
        this.browserState = browserState;
        this.content = content;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedValue) {
        // The second argument is not read; the recorded flags get bit 0 set before
        // updateChangedFlags, for example changed 4 becomes 5.
        UiUtilsKt.DockTabsBar(tabBadge, modifier, (kotlinx.coroutines.flow.Flow) repository, browserState, (androidx.compose.runtime.internal.ComposableLambdaImpl) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
