/*
 * foundation's Modifier.clickable(onClick) for Java callers (the real function's JVM name is mangled).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickModifiers {

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
