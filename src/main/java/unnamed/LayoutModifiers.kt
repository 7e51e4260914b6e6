/*
 * foundation-layout size modifiers for Java: Center is Modifier.fillMaxSize() (the content box of an avatar),
 * size(modifier, dp) is Modifier.size (its JVM name is mangled).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutModifiers {
    @JvmField
    val Center: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width, height) in dp (added by h12 for ComposeSlotHandler's Sizing.size). */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
