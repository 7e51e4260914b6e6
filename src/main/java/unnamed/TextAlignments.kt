/*
 * Compose TextAlign values, boxed, as static fields for Java.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign

object TextAlignments {
    @JvmField
    val Center: Any = TextAlign.Center
}
