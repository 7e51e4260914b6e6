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

    /**
     * One resource of a site (for ComposeLambda case 3): [label], then Allow / Deny choices with the one
     * whose PermissionDecision code is [status] selected; choosing calls [onChange] with that PermissionDecision.
     */
    @JvmStatic
    @Composable
    fun PermissionRow(label: String, status: Int, onChange: (Any?) -> Any?) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            for (decision in PermissionDecision.entries) {
                androidx.compose.material3.FilterChip(
                    selected = decision.code == status,
                    onClick = { onChange(decision) },
                    label = {
                        Text(
                            androidx.compose.ui.res.stringResource(
                                if (decision == PermissionDecision.Allow) com.coplanet.daricheh.R.string.permissions_allow else com.coplanet.daricheh.R.string.permissions_deny
                            )
                        )
                    },
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}
