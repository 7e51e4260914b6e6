/*
 * The current material3 colour scheme as an AppColorScheme, computed from material3's LocalColorScheme (the theme's
 * colours) wherever it is read.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Theme {
    public static final ProvidableCompositionLocal<AppColorScheme> LocalColorScheme =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new AppColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
