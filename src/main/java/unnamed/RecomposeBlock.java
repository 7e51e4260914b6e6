/*
 * Composable blocks of UiUtilsKt by kind. 0: the main window's content (the tab destinations of
 * BrowserPanel, padded by the window insets the shell leaves to the content); 2: restart block of BrowserPanel;
 * 5: restart block of BrowserHostContent.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int kind;

    public RecomposeBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this(first, second, third, fourth, 0, kind);
    }

    public RecomposeBlock(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        switch (kind) {
            case 0: {
                int bits = (Integer) changedValue;
                if (!composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier modifier = fourth == null ? Modifier.Companion : WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, (WindowInsets) fourth);
                UiUtilsKt.BrowserPanel((BrowserState) first, (BrowserActions) second, (ComposableLambdaImpl) third, modifier, composer, 0);
                break;
            }
            case 2:
                UiUtilsKt.BrowserPanel((BrowserState) first, (BrowserActions) second, (ComposableLambdaImpl) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 5:
                UiUtilsKt.BrowserHostContent((Function0) first, (Function0) second, (Function0) third, (NavigationViewModel) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("no composable block of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
