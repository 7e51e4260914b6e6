/*
 * A boxed TransformOrigin that Java can build (ComposeBlock case 4 writes a dropdown menu's scale pivot into its
 * state): the pivot fractions packed as two floats, x in the high 32 bits.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class OffsetValue(@JvmField val packed: Long) {
    val origin: TransformOrigin
        get() = TransformOrigin(unpackFloat1(packed), unpackFloat2(packed))
}
