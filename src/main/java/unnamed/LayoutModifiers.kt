/*
 * foundation-layout modifiers for Java (their JVM names are mangled): Center is Modifier.fillMaxSize() (the content box
 * of an avatar), size(modifier, dp) is Modifier.size, padding(modifier, dp) is Modifier.padding(all).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize

object LayoutModifiers {
    @JvmField
    val Center: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width, height) in dp (for ComposeSlotHandler's Sizing.size). */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.width / Modifier.height in dp. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.defaultMinSize(minWidth, minHeight) in dp; mask bit 1/2 leaves width/height unspecified. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = modifier.defaultMinSize(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
    )

    /** fillMaxWidth$default (for ComposeLambda): bit 0 of [mask] takes the default fraction 1. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1.0f else fraction)
}
