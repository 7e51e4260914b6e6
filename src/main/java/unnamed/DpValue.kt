/*
 * A boxed Dp for Java (Dp's box is synthetic): value, and Dp ordering.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = Dp(value).compareTo(Dp(other.value))

    companion object {
        @JvmStatic
        fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))
    }
}
