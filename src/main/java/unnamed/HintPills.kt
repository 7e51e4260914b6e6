/*
 * The hint pill of the main window: shown while a page in the browser waits for the user's answer (a site or an
 * Android permission), the question next to the browser icon, shrunk to the icon while the content scrolls;
 * tapping it opens the browser, where the question is asked.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.coplanet.daricheh.R

object HintPills {
    @JvmStatic
    @Composable
    fun HintPill(hint: HostRequest?, expanded: Boolean, onClick: () -> Unit) {
        val label = when (hint) {
            is ResultBatch -> stringResource(R.string.hint_site_question, hint.origin)
            is PermissionRequest -> stringResource(R.string.hint_permission_question)
            null -> null
        }
        Surface(onClick = onClick, shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.primaryContainer, shadowElevation = 4.dp) {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_open_browser), contentDescription = label, modifier = Modifier.size(20.dp))
                if (expanded && label != null) {
                    Text(label, modifier = Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelLarge, maxLines = 1)
                }
            }
        }
    }
}
