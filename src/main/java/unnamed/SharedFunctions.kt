/*
 * App composables of a merged holder (Kotlin object, @JvmStatic for Java callers); others ADD theirs.
 * ShapeItem: a tinted shape that runs onClick on a tap and onLongClick on a long press while enabled
 * (OPEN: nothing in the sources builds its restart block ContentInvoker; shape from that block).
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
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
}
