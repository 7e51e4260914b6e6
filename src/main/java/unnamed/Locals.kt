/*
 * Compose UI composition locals for Java: LocalDensity, read as a ScreenDensity computed from the current LocalDensity.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object Locals {
    @JvmField
    val LocalDensity: ProvidableCompositionLocal<ScreenDensity> =
        compositionLocalWithComputedDefaultOf { ScreenDensity(androidx.compose.ui.platform.LocalDensity.currentValue) }
}
