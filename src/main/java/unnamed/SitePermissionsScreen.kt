/*
 * The site permissions page: ComposeLambda case 1 lists the sites (its case 7 rows), a row's change button opens the
 * site's dialog, where ComposeLambda case 3 rows allow or deny each resource and Reset forgets the site's decisions
 * (SwitchInvoker 12, 13 and 14 on the resource's PermissionState).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.coplanet.daricheh.R

/**
 * The caller supplies onBack, which goes to the sub-page frame.
 */
@Composable
fun SitePermissionsPage(onBack: () -> Unit) {
    // The factory comes from the graph, which is how this model receives its store and profiles
    // repository.
    val model: SitePermissionsViewModel = viewModel(factory = graphViewModelFactory())
    val entries = model.entries.collectAsState()
    val showSource = model.showSource.collectAsState()
    // Holds the site picked for editing, or null when no dialog is open; it is handed to the list
    // content along with both flows.
    val editing = remember { mutableStateOf<Any?>(null) }
    // Remembered, so the same content object survives recomposition; it holds the State objects
    // themselves and so sees each new value.
    val content = remember { ComposeLambda(entries, showSource, editing, 1) }
    SettingsSubPage(R.string.permissions_title, onBack) { content.invoke(this, currentComposer, 0) }
    // The cast requires that editing only ever hold a PermissionEntry or null.
    val chosen = editing.value as PermissionEntry?
    // The dialog follows the stored decisions: it shows the site's current entry and closes once none is left.
    val entry = chosen?.let { picked -> entries.value?.firstOrNull { it.title == picked.title && it.source?.id == picked.source?.id } }
    // Null when nothing is picked, the store is not read yet, or the site has no decisions left;
    // then no dialog shows, even though editing may still hold the old pick.
    if (entry != null) {
        AlertDialog(
            onDismissRequest = { editing.value = null },
            title = { Text(entry.title) },
            text = {
                Column {
                    // Rows follow the map's insertion order, which the model builds in
                    // MediaResource order.
                    for ((resource, decision) in entry.permissions) {
                        Row {
                            val label = stringResource(
                                when (resource) {
                                    MediaResource.Camera -> R.string.permissions_camera
                                    MediaResource.Microphone -> R.string.permissions_microphone
                                    MediaResource.Location -> R.string.permissions_location
                                }
                            )
                            // Allow picks 12; any other choice, Deny included, picks 13, so
                            // choosing Deny for Camera gives 13 on a new Camera PermissionState.
                            val onChange: (Any?) -> Unit = { choice ->
                                val allowOrDeny = if (choice == PermissionDecision.Allow) 12 else 13
                                SwitchInvoker(0, model.permission(entry, resource), PermissionState::class.java, "emit", "emit(Lunnamed/PermissionDecision;)V", 0, 0, allowOrDeny).invoke()
                            }
                            // The row is built from the resource and the decision currently stored
                            // for it.
                            ComposeLambda(label, PermissionRowModel(ResourceState(resource, decision)), onChange).invoke(this, currentComposer, 0)
                        }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { editing.value = null }) { Text(stringResource(R.string.permissions_done)) } },
            dismissButton = {
                TextButton(onClick = {
                    for (resource in entry.permissions.keys) {
                        // Each resource gets its own PermissionState, and each reset launches
                        // separately in the model's scope; the dialog closes right after without
                        // waiting for them.
                        SwitchInvoker(0, model.permission(entry, resource), PermissionState::class.java, "reset", "reset()V", 0, 0, 14).invoke()
                    }
                    editing.value = null
                }) {
                    // The error colour marks Reset as the action that drops the site's stored
                    // decisions.
                    Text(stringResource(R.string.permissions_reset), color = MaterialTheme.colorScheme.error)
                }
            },
        )
    }
}
