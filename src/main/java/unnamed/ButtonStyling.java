/*
 * material3 buttons as ComponentUtils calls them (without the always-default arguments; the changed/default masks
 * keep the real parameter numbering), the outlined-button colour tokens and the press-scale modifier.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.OutlinedButtonTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class ButtonStyling {
    public static final ColorSchemeKeyTokens outlinedContentColor = OutlinedButtonTokens.INSTANCE.getLabelTextColor();
    public static final ColorSchemeKeyTokens outlinedDisabledContentColor = OutlinedButtonTokens.INSTANCE.getDisabledLabelTextColor();
    public static final float outlinedDisabledContentAlpha = OutlinedButtonTokens.INSTANCE.getDisabledLabelTextOpacity();

    /** Scales the modifier's element to scale while source is pressed. */
    public static Modifier pressScale(Modifier modifier, MutableInteractionSource source, float scale) {
        return ComponentPartsKt.pressScaleModifier(modifier, source, scale);
    }

    /** TextButton(onClick, modifier, enabled, colors, border, content) with the default shape, padding and source. */
    public static void UnifiedChip(Function0 onClick, Modifier modifier, boolean enabled, ButtonColorSet colors, BorderStroke border, ComposableLambda content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, colors.colors, null, border, null, null, (kotlin.jvm.functions.Function3) content, composer, 0, 8 | 32 | 128 | 256);
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void section(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues contentPadding, ComposableLambda content, Composer composer, int changed, int defaults) {
        ButtonKt.FilledTonalButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, (kotlin.jvm.functions.Function3) content, composer, changed, defaults | 32 | 64 | 256);
    }

    /** Button with every parameter (elevation and border as given or defaulted by the mask). */
    public static void outlinedCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors, Object elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource source, ComposableLambda content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors.colors, (androidx.compose.material3.ButtonElevation) elevation, border, contentPadding, source, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, source, content) with the default elevation. */
    public static void ElevatedCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource source, ComposableLambda content, Composer composer, int changed) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors.colors, null, border, contentPadding, source, (kotlin.jvm.functions.Function3) content, composer, changed, 32);
    }
}
