/*
 * The current theme as a ThemeData (one per material3 ColorScheme, so colour sets cached on it are shared), and the
 * packed colour of a colour-scheme token (material3's fromToken).
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.WeakHashMap;

public final class ThemeLocal {
    private static final WeakHashMap<ColorScheme, ThemeData> themes = new WeakHashMap<>();

    public static final ProvidableCompositionLocal<ThemeData> local =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> themeOf(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private static ThemeData themeOf(ColorScheme scheme) {
        synchronized (themes) {
            ThemeData theme = themes.get(scheme);
            if (theme == null) {
                theme = new ThemeData(scheme);
                themes.put(scheme, theme);
            }
            return theme;
        }
    }

    public static long fromToken(ThemeData theme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(theme.scheme, token);
    }
}
