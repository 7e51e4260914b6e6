/*
 * Modifiers of the modal bottom sheet's window content (ScaffoldContent): combine(a, b) = a.then(b), DEFAULT = the
 * IME padding material3's ModalBottomSheet puts after fillMaxSize.
 */
package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

object SheetModifiers {
    @JvmField
    val DEFAULT: Modifier = Modifier.imePadding()

    @JvmStatic
    fun combine(first: Modifier, second: Modifier): Modifier = first.then(second)
}
