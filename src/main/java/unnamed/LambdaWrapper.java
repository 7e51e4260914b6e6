/*
 * Packs a tag, two operands and an int into one two-argument function. invoke switches on the tag,
 * casts the first call argument to ComposerState and forwards the operands to one of several
 * content routines, always returning Unit.INSTANCE. The constructors differ only in how they set
 * the tag. The second call argument is read only by tag 7.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke, and any value outside 0 to 13 falls to the default case.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    /**
     * Most branches OR 1 into this before updateFlags. Tags 6, 8 and 12 instead pass it as a plain
     * argument and use updateFlags(1).
     */
    public final int flags;

    /**
     * Always sets tag 7, which drives the IndexedGroup branch.
     */
    public LambdaWrapper(int flags, LazyLayoutItemProvider first, Object second) {
        this.tag = 7;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Always sets tag 9, which feeds the ContentView.show branch.
     */
    public LambdaWrapper(SnackbarHostState first, Modifier second, int flags) {
        this.tag = 9;
        ComposableLambda scopeHolder = DefaultScopes.DEFAULT;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public LambdaWrapper(int flags, int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * extra is not stored, and the tag comes from the last parameter.
     */
    public LambdaWrapper(Object first, int flags, Object second, int extra, int tag) {
        this.tag = tag;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0:
                UiUtilsKt.TabHostEffect((NavigationViewModel) this.first, (SnackbarHostState) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                PermissionChecker.check((Modifier) this.first, (Function1) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((ComposableLambda) this.first).invoke(this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 3:
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                LayoutHelpers.layout((Modifier) this.first, (MeasurePolicy) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((LazyLayoutItemProvider) this.first).Item(this.flags, this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7: {
                LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.first;
                Composer composer = (Composer) composerArg;
                // The second call argument carries this call's change bits.
                int changed = (Integer) changedArg;
                // The low bit is forwarded as it is. The second argument is false only when the
                // two low bits equal 2: changed=2 gives false, while changed=0, 1 or 3 gives true.
                // If shouldCompose declines, the rest is skipped instead of calling item.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes 0 as the change value rather than a result of updateFlags.
                    provider.Item(this.flags, this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((LazyLayoutItemProvider) this.first).Item(this.flags, this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9: {
                SnackbarHostState hostState = (SnackbarHostState) this.first;
                Modifier modifier = (Modifier) this.second;
                ComposableLambda scopeHolder = DefaultScopes.DEFAULT;
                ContentView.show(hostState, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10:
                Layouts.box((Modifier) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Coroutines.display((PanelState) this.first, (PanelValues) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // Here flags is an ordinary argument placed between the label text and the
                // completion.
                LabelViews.label((String) this.first, this.flags, (Function0) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                TextKt.ProvideTextStyle((TextStyle) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Function3) this.first).invoke(this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
