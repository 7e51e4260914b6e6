/*
 * foundation's CircleShape as a static field for Java.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object ShapeConstants {
    @JvmField
    val Circle: RoundedCornerShape = CircleShape
}
