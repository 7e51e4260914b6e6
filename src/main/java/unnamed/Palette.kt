/*
 * The app's own theme colours beside material3's scheme (brand accent, icon tint, sheet handle, screen
 * background), read from Java as packed Color values through the AppLocals.palette composition local.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class Palette(
    @JvmField val accent: Long,
    @JvmField val iconColor: Long,
    @JvmField val handleColor: Long,
    @JvmField val background: Long,
) {
    companion object {
        /** Light defaults: a blue accent, dark grey icons, a translucent grey handle, a near-white background. */
        @JvmField
        val Light = Palette(
            accent = packed(0xFF1565C0),
            iconColor = packed(0xFF49454F),
            handleColor = packed(0x6679747E),
            background = packed(0xFFFDFBFF),
        )

        /** Dark defaults with the same roles. */
        @JvmField
        val Dark = Palette(
            accent = packed(0xFF90CAF9),
            iconColor = packed(0xFFCAC4D0),
            handleColor = packed(0x66938F99),
            background = packed(0xFF1B1B1F),
        )

        /** The packed Color value of an ARGB number, as Compose stores sRGB colours. */
        @JvmStatic
        fun packed(argb: Long): Long = androidx.compose.ui.graphics.Color(argb.toInt()).value.toLong()
    }
}

object AppLocals {
    @JvmField
    val palette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { Palette.Light }
}
