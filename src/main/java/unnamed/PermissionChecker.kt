/*
 * The app's permission toggle row: a label and a switch showing whether the permission is on; a tap on the row or
 * the switch runs onToggle.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PermissionChecker {
    @JvmStatic
    @Composable
    fun PermissionToggle(label: String, checked: Boolean, onToggle: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }

    /** A check box that keeps its tick across recreation and reports each change to [onCheckedChange]. */
    @JvmStatic
    @Composable
    fun check(modifier: Modifier, onCheckedChange: (Boolean) -> Unit) {
        var checked by rememberSaveable { mutableStateOf(false) }
        Checkbox(checked = checked, onCheckedChange = { checked = it; onCheckedChange(it) }, modifier = modifier)
    }
}
