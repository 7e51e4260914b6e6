/*
 * Small composables that LambdaWrapper's restart blocks call back into (tags 10, 11 and 12): a box around its
 * content, a clickable label with an icon, and a panel's texts while it is shown.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object Layouts {
    /** Modifier.fillMaxSize() (for ScaffoldContent). */
    @JvmField
    val FILL: Modifier = Modifier.fillMaxSize()

    /** [content] in a Box with [modifier]. */
    @JvmStatic
    @Composable
    fun box(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) { content() }
    }
}

object LabelViews {
    /** A row showing the icon [iconRes] and [text]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun label(text: String, iconRes: Int, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
            Text(text, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/** Whether a panel is shown. */
class PanelState(visible: Boolean) {
    var visible by mutableStateOf(visible)
}

/** What a panel shows: a title and a text. */
class PanelValues(@JvmField val title: String, @JvmField val text: String)

object PanelViews {
    /** The panel's title and text while [state] is visible; nothing otherwise. */
    @JvmStatic
    @Composable
    fun Panel(state: PanelState, values: PanelValues) {
        if (state.visible) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(values.title, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.size(8.dp))
                Text(values.text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
