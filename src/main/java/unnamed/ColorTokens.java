/*
 * material3's colour-scheme key tokens SettingsScreens.kt keeps (ColorSchemeKeyTokens is internal to Kotlin), typed as enums.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorTokens {
    private ColorTokens() {
    }

    public static final Enum<?> OnSurface = ColorSchemeKeyTokens.OnSurface;
    public static final Enum<?> OnSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
}
