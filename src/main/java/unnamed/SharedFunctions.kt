/*
 * App composables of a shared holder (Kotlin object, @JvmStatic for Java callers).
 * ShapeItem: a tinted shape that runs onClick on a tap and onLongClick on a long press while enabled
 * (nothing builds its restart block ContentInvoker; shape from that block).
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object SharedFunctions {

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun ShapeItem(
        shape: Shape,
        tint: Long,
        enabled: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        modifier: Modifier,
    ) {
        Box(
            modifier
                .size(40.dp)
                .alpha(if (enabled) 1.0f else 0.38f)
                .clip(shape)
                .background(Color(tint.toULong()), shape)
                .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
        )
    }

    /** A report section's lines (for ComposeLambda's default case): the [label] heading, then one line per item. */
    @JvmStatic
    @Composable
    fun ReportItems(items: List<*>, label: String?) {
        androidx.compose.foundation.layout.Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            if (label != null) {
                androidx.compose.material3.Text(label, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            }
            for (item in items) {
                androidx.compose.material3.Text(item.toString(), style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
