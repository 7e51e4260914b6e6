/*
 * foundation's border(width, brush, shape) modifier as an object Java can construct and chain with then().
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class BorderElement(width: Float, brush: SolidColorBrush, shape: Shape) : Modifier by Modifier.border(width.dp, brush.brush, shape)
