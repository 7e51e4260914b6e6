/*
 * A two-argument callback whose behaviour is picked by kind. Kinds 0 to 6 cast the first argument
 * to a HostNode and push the second onto its view as layout direction, update block, release
 * block, modifier, density, lifecycle owner or saved-state owner. Kinds 7 and 8 join labels into
 * comma-separated text. Kinds 9 and above are composable bodies: each asks the composer, based on
 * the changed bits, whether to compose, and then either emits its content or skips to the group
 * end.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotHandler implements Function2 {
    public final int kind;

    public ComposeSlotHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every kind relies on the caller passing argument types that match it; a wrong type fails
        // at that branch's cast.
        int kind = this.kind;
        int layoutDirection = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LayoutNode node = (LayoutNode) first;
                LayoutDirection direction = (LayoutDirection) second;
                // Each of kinds 0 to 6 obtains the view through Lists.requireView before setting
                // anything on it.
                View view = AndroidViewHolders.requireViewFactoryHolder(node);
                // Ordinal 0 keeps layoutDirection 0, the platform's left-to-right value, and
                // ordinal 1 gives 1, right-to-left; any other ordinal reaches noWhenBranch and
                // returns null without touching the view.
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    layoutDirection = 1;
                }
                view.setLayoutDirection(layoutDirection);
                return unit;
            }
            case 1: {
                // Kinds 1 to 6 differ only in which setter receives the second argument, and none
                // of them checks that argument for null.
                LayoutNode node = (LayoutNode) first;
                Function1 callback = (Function1) second;
                AndroidViewHolders.requireViewFactoryHolder(node).setUpdateBlock(callback);
                return unit;
            }
            case 2: {
                LayoutNode node = (LayoutNode) first;
                Function1 callback = (Function1) second;
                AndroidViewHolders.requireViewFactoryHolder(node).setReleaseBlock(callback);
                return unit;
            }
            case 3: {
                LayoutNode node = (LayoutNode) first;
                Modifier modifier = (Modifier) second;
                AndroidViewHolders.requireViewFactoryHolder(node).setModifier(modifier);
                return unit;
            }
            case 4: {
                LayoutNode node = (LayoutNode) first;
                Density density = (Density) second;
                AndroidViewHolders.requireViewFactoryHolder(node).setDensity(density);
                return unit;
            }
            case 5: {
                LayoutNode node = (LayoutNode) first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                AndroidViewHolders.requireViewFactoryHolder(node).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                LayoutNode node = (LayoutNode) first;
                SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) second;
                AndroidViewHolders.requireViewFactoryHolder(node).setSavedStateRegistryOwner(savedStateOwner);
                return unit;
            }
            case 7: {
                String text = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Both arguments must be non-null; getClass makes either null fail with
                // NullPointerException.
                text.getClass();
                element.getClass();
                // Folding works from an empty start: "" with A gives "A", and "A" with B gives "A,
                // B", so no leading separator appears.
                return text.length() == 0 ? element.toString() : text + ", " + element;
            }
            case 8: {
                StringBuilder builder = (StringBuilder) first;
                Object part = (Object) second;
                // The separator is skipped while the builder holds at most one character, so a
                // builder holding only an opening bracket becomes "[x" and then "[x, y".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                // Returns the same builder so that calls can be chained in a fold.
                return builder.append(part);
            }
            case 9: {
                Composer composer = (Composer) first;
                // Kind 9 and every later kind with an empty body (10, 13 to 17, 20 to 25, 27, 28
                // and the default) share this shape: nothing is emitted when composing, and the
                // group is skipped otherwise. Unboxing a null second argument fails with
                // NullPointerException.
                int changed = (Integer) second;
                // The first flag is bit 0 of changed, and the second is false only when the low
                // two bits equal 2: changed 3 passes (1, true), changed 2 passes (0, false) and
                // changed 0 passes (0, true).
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Kinds 11, 12, 18, 19 and 26 emit content only when the composer agrees, and skip
                // the group otherwise.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // When composing, shows the string from ResourceStrings.get as a label, with
                    // zero or null for every other label argument.
                    TextElements.Text(StringResources.stringResource(2131558510, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws a 26-unit icon tinted with the palette's iconColor, which is read from
                    // the composer through LocalPalette.current at this point in composition.
                    IconViews.TintedIcon(2131099684, null, null, 26.0f, ((Palette) composer.consume(AppLocals.palette)).iconColor, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds a bar sized 36 by 4 from the padded empty modifier, fills it with the
                    // palette's handleColor in the ROUND shape, and hands it to HandleBar.draw.
                    BoxKt.Box(ComposeUtils.background(LayoutModifiers.size(UiUtilsKt.paddingValuesDefault(Modifier.Companion, 0.0f, 12.0f, 0.0f, 8.0f, 5), 36.0f, 4.0f), ((Palette) composer.consume(AppLocals.palette)).handleColor, ShapeConstants.Circle), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Follows the same label pattern as kind 11, with a different string resource.
                    TextElements.Text(StringResources.stringResource(2131558648, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws a circular progress indicator in a 20-unit square with 2.0 as its
                    // width argument, leaving the offset and color arguments at zero.
                    ProgressIndicator.circular(LayoutModifiers.size(UiUtilsKt.paddingValuesDefault(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 384, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Any kind not matched above, including negative values, lands here and behaves
                // like the other kinds with an empty body.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
