/*
 * ColorFilter.tint(color, blendMode) as Java builds it: (blend mode value, packed colour); 5 is BlendMode.SrcIn.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * Builds a tint ColorFilter from a blend-mode index and a packed colour, both held from
 * construction; each toColorFilter call makes a new filter.
 */
class TintLambda(private val blendMode: Int, private val color: Long) {
    fun toColorFilter(): ColorFilter {
        // The index is the position in this list, so 5 gives SrcIn and 0 gives Clear; a negative
        // index or one above 14 also gives SrcIn.
        val mode = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        ).getOrElse(blendMode) { BlendMode.SrcIn }
        return ColorFilter.tint(Color(color.toULong()), mode)
    }
}
