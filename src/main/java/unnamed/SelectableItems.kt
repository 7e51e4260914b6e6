/*
 * The app's single-choice marker (a radio button) behind SelectionComponents.SelectableItem.
 */
package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SelectableItems {
    @JvmStatic
    @Composable
    fun SelectableItem(onClick: () -> Unit, modifier: Modifier, selected: Boolean) {
        RadioButton(selected = selected, onClick = onClick, modifier = modifier)
    }
}
