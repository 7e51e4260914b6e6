/*
 * App composables whose restart block is ContentLambda (no screen builds it; shapes and
 * roles from that block): Components.panel = a themed panel with a header, the screen's message or progress, a
 * selectable item list and two actions; Components.prompt = a dialog with a text field, option chips, confirm and
 * dismiss, and a snackbar host for its messages. Their small models live here too.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** What the panel shows: its message, whether work is running, and the labels of its two actions. */
data class ScreenState(
    @JvmField val message: String?,
    @JvmField val busy: Boolean,
    @JvmField val firstLabel: String,
    @JvmField val secondLabel: String,
)

/** The panel's header. */
data class HeaderConfig(@JvmField val title: String, @JvmField val subtitle: String?)

/** The panel's items and which one is selected (-1: none). */
class ItemController(@JvmField val items: List<String>) {
    private val selectedIndex = mutableIntStateOf(-1)

    val selected: Int
        get() = selectedIndex.intValue

    fun select(index: Int) {
        selectedIndex.intValue = if (index in items.indices) index else -1
    }
}

/** The panel's colours as packed Color values (0: the theme's). */
data class ThemeSpec(@JvmField val containerColor: Long, @JvmField val contentColor: Long)

/** The prompt's texts and the options offered as chips. */
data class DialogSpec(
    @JvmField val title: String,
    @JvmField val confirmLabel: String,
    @JvmField val dismissLabel: String,
    @JvmField val options: List<String>,
)

object Components {

    @JvmStatic
    @Composable
    fun panel(
        state: ScreenState,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        header: HeaderConfig,
        controller: ItemController,
        modifier: Modifier,
        theme: ThemeSpec,
    ) {
        val container = if (theme.containerColor == 0L) MaterialTheme.colorScheme.surface else Color(theme.containerColor.toULong())
        val content = if (theme.contentColor == 0L) MaterialTheme.colorScheme.onSurface else Color(theme.contentColor.toULong())
        Surface(modifier = modifier, color = container, contentColor = content) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(header.title, style = MaterialTheme.typography.titleMedium)
                header.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                if (state.busy) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                state.message?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                controller.items.forEachIndexed { index, item ->
                    val selected = controller.selected == index
                    Text(
                        item,
                        modifier = Modifier.fillMaxWidth().clickable { controller.select(index) }.padding(vertical = 8.dp),
                        color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                    OutlinedButton(onClick = onSecond, enabled = !state.busy) { Text(state.secondLabel) }
                    Button(onClick = onFirst, enabled = !state.busy) { Text(state.firstLabel) }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun prompt(
        spec: DialogSpec,
        text: String,
        snackbarHostState: SnackbarHostState,
        onConfirm: () -> Unit,
        onTextChange: (String) -> Unit,
        onOption: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(spec.title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = text, onValueChange = onTextChange, modifier = Modifier.fillMaxWidth())
                    if (spec.options.isNotEmpty()) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (option in spec.options) {
                                FilterChip(selected = option == text, onClick = { onOption(option) }, label = { Text(option) })
                            }
                        }
                    }
                    SnackbarHost(snackbarHostState)
                }
            },
            confirmButton = { TextButton(onClick = onConfirm, enabled = text.isNotBlank()) { Text(spec.confirmLabel) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(spec.dismissLabel) } },
        )
    }
}
