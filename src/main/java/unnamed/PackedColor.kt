/*
 * A boxed Compose Color for Java (Color's box/unbox are synthetic): the packed value, White, and copy(alpha).
 */
package unnamed

import androidx.compose.ui.graphics.Color

class PackedColor(@JvmField val value: Long) {
    companion object {
        @JvmField
        val White: Long = Color.White.value.toLong()

        // For PressIndicatorNode (its overlay colour): Color.Black, packed.
        @JvmField
        val Black: Long = Color.Black.value.toLong()

        // For ComponentUtils: Color.Unspecified and Color.Transparent, packed.
        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val Transparent: Long = Color.Transparent.value.toLong()

        /** The alpha of a packed colour. */
        @JvmStatic
        fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

        /** Color.copy(alpha = alpha) of a packed colour, packed again. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
