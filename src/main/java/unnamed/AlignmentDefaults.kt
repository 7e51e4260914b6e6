/*
 * The ContentScale a logo is drawn with inside its round frame: Crop fills the circle, centred.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

object AlignmentDefaults {
    @JvmField
    val Center: ContentScale = ContentScale.Crop
}
