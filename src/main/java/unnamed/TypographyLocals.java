/*
 * The current material3 typography as a TextStyleHolder, computed from material3's LocalTypography wherever it is read.
 */
package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    public static final ProvidableCompositionLocal<TextStyleHolder> LocalTextStyle =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new TextStyleHolder(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
