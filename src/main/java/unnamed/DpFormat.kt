/*
 * Compose's Dp text form for a raw float: "12.0.dp", or "Dp.Unspecified" for NaN.
 */
package unnamed

import androidx.compose.ui.unit.Dp

object DpFormat {
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
