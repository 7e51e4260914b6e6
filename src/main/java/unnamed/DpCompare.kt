/*
 * Compose's Dp equality for two raw floats.
 */
package unnamed

import androidx.compose.ui.unit.Dp

object DpCompare {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
