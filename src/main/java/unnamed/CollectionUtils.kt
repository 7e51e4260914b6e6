/*
 * Compose statics of ComposeBlock: Box is the content layout of a Compose Dialog (AndroidDialog's private
 * DialogLayout): every child is measured with the dialog's constraints and placed at the top left, and the layout
 * takes the size of the largest child.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

object CollectionUtils {
    @JvmStatic
    @Composable
    fun Box(modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content, modifier) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, height) {
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
    }
}
