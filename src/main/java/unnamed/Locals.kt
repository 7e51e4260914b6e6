/*
 * Compose UI composition locals for Java: LocalDensity, read as a ScreenDensity computed from the current LocalDensity.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.UriHandler

object Locals {
    @JvmField
    val LocalDensity: ProvidableCompositionLocal<ScreenDensity> =
        compositionLocalWithComputedDefaultOf { ScreenDensity(androidx.compose.ui.platform.LocalDensity.currentValue) }

    @JvmField
    val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = androidx.compose.ui.platform.LocalUriHandler

    /** The window's container size in pixels, read lazily through a CachedSizeHolder. */
    @JvmField
    val LocalWindowSize: ProvidableCompositionLocal<CachedSizeHolder> = compositionLocalWithComputedDefaultOf {
        val info = LocalWindowInfo.currentValue
        CachedSizeHolder { PackedSize.of(info.containerSize.width, info.containerSize.height) }
    }
}
