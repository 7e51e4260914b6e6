/*
 * An app preference row (no screen builds its restart block, BiDispatch kind 0; shape from
 * that block): PreferenceState holds the label, the current value and what a change does; preferenceContent shows
 * the label beside a Switch that is usable only while enabled.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PreferenceState(
    @JvmField val title: String,
    @JvmField val checked: Boolean,
    @JvmField val onCheckedChange: (Boolean) -> Unit,
)

object PreferenceViews {
    @JvmStatic
    @Composable
    fun preferenceContent(state: PreferenceState, enabled: Boolean) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(state.title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            Switch(checked = state.checked, onCheckedChange = state.onCheckedChange, enabled = enabled)
        }
    }
}
