/*
 * Packs several Compose lambdas into one Function2 class, where kind picks the body and
 * state is the MutableState that body reads or writes. Cases 0 to 2 render the String held in
 * state through RangeUtils.Text with a remembered callback, case 3 renders a Box whose content is
 * the composable in state, and case 4 locates an overlap inside a rectangle and writes it into
 * state. Any other value forwards both arguments to the Function2 held in state. The composable
 * cases follow the composer's skip and remember protocol, so they expect a Composer and its int
 * flags as arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {

    public final int kind;
    /**
     * Its value type depends on the case: Function2 for case 3 and default, String for cases 0 to
     * 2, and OffsetValue written by case 4.
     */
    public final MutableState state;

    public ComposeBlock(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final Modifier modifier = Modifier.Companion;
        final Object emptyMarker = EmptyMarker.Empty;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                // Reached for any kind other than 0 to 4; both arguments are
                // null-checked, and the Function2 stored in state at call time receives them.
                final Object scope = first;
                final Object item = second;
                scope.getClass();
                item.getClass();
                ((Function2)this.state.getValue()).invoke(scope, item);
                return unit;
            }
            case 4: {
                final PixelRect bounds = (PixelRect)first;
                final PixelRect rect = (PixelRect)second;
                final int left = rect.left;
                final int bottom = rect.bottom;
                final int right = rect.right;
                final int top = rect.top;
                final int boundsRight = bounds.right;
                final int boundsTop = bounds.top;
                final int boundsBottom = bounds.bottom;
                final int boundsLeft = bounds.left;
                float fractionY = 1.0f;
                float fractionX;
                // Relative position of the overlap's center inside the rect, per axis
                if (left < boundsRight) {
                    // rect lies wholly left of bounds, so fractionX is 1.
                    if (right <= boundsLeft) {
                        fractionX = 1.0f;
                    }
                    else if (rect.width() != 0) {
                        final int max = Math.max(boundsLeft, left);
                        // Integer midpoint of the horizontal overlap, measured from rect's left
                        // and divided by its width. Example: rect 0 to 100 and bounds 50 to 200
                        // overlap from 50 to 100, giving (100 + 50) / 2 = 75, so fractionX is 75 /
                        // 100 = 0.75.
                        fractionX = (float)((Math.min(bounds.right, right) + max) / 2 - left) / rect.width();
                    }
                    else {
                        fractionX = 0.0f;
                    }
                }
                else {
                    // rect starts at or beyond bounds' right edge, so fractionX is 0.
                    fractionX = 0.0f;
                }
                if (top < boundsBottom) {
                    // When bottom <= boundsTop, fractionY keeps its initial 1.0, matching the X
                    // rule for a rect wholly before bounds.
                    if (bottom > boundsTop) {
                        if (rect.height() != 0) {
                            final int max = Math.max(boundsTop, top);
                            // Same midpoint rule vertically. Example: top 10, bottom 30 and bounds
                            // 0 to 20 give (20 + 10) / 2 - 10 = 5, so fractionY is 5 / 20 = 0.25.
                            fractionY = (float)((Math.min(boundsBottom, bottom) + max) / 2 - top) / rect.height();
                        }
                        else {
                            fractionY = 0.0f;
                        }
                    }
                }
                else {
                    fractionY = 0.0f;
                }
                // Both fractions are combined into one long, which state stores as an OffsetValue.
                final long packed = InlineClassHelperKt.packFloats(fractionX, fractionY);
                this.state.setValue(new OffsetValue(packed));
                return unit;
            }
            case 3: {
                final Composer composer = (Composer)first;
                final int flags = (int)second;
                // The low bits of the flags tell shouldExecute whether this body must run;
                // otherwise skipToGroupEnd keeps the composer's groups in step without redrawing.
                if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    Object rememberedValue = composer.rememberedValue();
                    // LambdaFactory captures nothing from this block, so it is made on the first
                    // composition only and reused afterwards.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new LambdaFactory(11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CollectionUtils.Box(SemanticsModifierKt.semantics(modifier, false, (Function1)rememberedValue), (Function2)this.state.getValue(), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final Composer composer = (Composer)first;
                final int flags = (int)second;
                if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    final String text = (String)state.getValue();
                    final TextStyle style = TextStyleBuilder.of(((AppColorScheme)composer.consume(Theme.LocalColorScheme)).onSurface, 0L, 0L, null, null, 0L, 3, 0L, null, 16711679);
                    final Modifier padded = UiUtilsKt.paddingValuesDefault(AlignmentKt.fillWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // A new StateCallback is remembered whenever a different MutableState object
                    // arrives, so the callback never writes into an outdated state.
                    final boolean stateChanged = composer.changed(state);
                    Object onValueChange = composer.rememberedValue();
                    if (stateChanged || onValueChange == emptyMarker) {
                        onValueChange = new StateCallback(state, 11);
                        composer.updateRememberedValue(onValueChange);
                    }
                    RangeUtils.Text(text, (Function1)onValueChange, padded, false, style, InputDefaults.options, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257432);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer)first;
                final int flags = (int)second;
                if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    final String text = (String)state.getValue();
                    final TextStyle style = TextStyleBuilder.of(((AppColorScheme)composer.consume(Theme.LocalColorScheme)).onSurface, 0L, 0L, null, null, 0L, 3, 0L, null, 16711679);
                    final Modifier padded = UiUtilsKt.paddingValuesDefault(AlignmentKt.fillWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    final boolean stateChanged = composer.changed(state);
                    Object onValueChange = composer.rememberedValue();
                    if (stateChanged || onValueChange == emptyMarker) {
                        onValueChange = new StateCallback(state, 8);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // Identical to case 2 apart from the options object and the StateCallback
                    // argument.
                    RangeUtils.Text(text, (Function1)onValueChange, padded, false, style, InputOptions.primary, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257432);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final Composer composer = (Composer)first;
                final int flags = (int)second;
                if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    // Case 0 puts a padded spacer before the text and gives the text only
                    // widthModifier, without the extra top padding of cases 1 and 2.
                    SpacerKt.Spacer(composer, AlignmentKt.paddingAll(modifier, 12.0f));
                    final String text = (String)state.getValue();
                    final TextStyle style = TextStyleBuilder.of(((AppColorScheme)composer.consume(Theme.LocalColorScheme)).onSurface, 0L, 0L, null, null, 0L, 3, 0L, null, 16711679);
                    final Modifier widthModifier = AlignmentKt.fillWidth;
                    final boolean stateChanged = composer.changed(state);
                    Object onValueChange = composer.rememberedValue();
                    if (stateChanged || onValueChange == emptyMarker) {
                        onValueChange = new StateCallback(state, 6);
                        composer.updateRememberedValue(onValueChange);
                    }
                    RangeUtils.Text(text, (Function1)onValueChange, widthModifier, false, style, null, null, null, null, null, null, true, 0, 0, null, null, composer, 384, 12582912, 8257496);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
