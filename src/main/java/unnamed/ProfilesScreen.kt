/*
 * The profiles page (ItemListContent's screen): the row actions (ItemLambdas kind 9) and the page with its name
 * dialog (create / rename) and delete confirmation. Its model is ProfilesViewModel (ProfilesModel.kt).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.coplanet.daricheh.App
import com.coplanet.daricheh.R

/** kind 9: a profile row's trailing actions: rename (opens the name dialog on it) and delete (asks first); none for the default. */
class ItemLambdas(
    @JvmField val entry: ProfileItem,
    @JvmField val primaryState: MutableState<Any?>,
    @JvmField val secondaryState: MutableState<Any?>,
    @JvmField val uiState: State<ItemListState>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        if (!entry.isPrimary) {
            IconButton(onClick = { primaryState.value = OptionalValue(entry) }) {
                Icon(painterResource(R.drawable.ic_profile_rename), stringResource(R.string.profiles_rename))
            }
            IconButton(onClick = { secondaryState.value = entry }) {
                Icon(painterResource(R.drawable.ic_profile_delete), stringResource(R.string.profiles_delete))
            }
        }
    }

    // Through the ComposableLambda interface: a Kotlin cast to Function3 rejects it (its arity reads as 2).
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        ((body as Any) as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
    }
}

/**
 * The profiles page: ItemListContent (variant 0) in a scrolling column. Its add card sets the edit target to
 * OptionalValue(null) (a new profile), a row's rename to OptionalValue(entry); delete sets the delete target.
 */
@Composable
fun ProfilesPage(onBack: () -> Unit) {
    val model: ProfilesViewModel = viewModel(factory = graphViewModelFactory())
    val uiState = model.uiState.collectAsState()
    val editTarget = remember { mutableStateOf<Any?>(null) }
    val deleteTarget = remember { mutableStateOf<Any?>(null) }
    val content = remember { ItemListContent(uiState, editTarget, deleteTarget, 0) }
    SettingsSubPage(R.string.profiles_title, onBack) { content.invoke(this, currentComposer, 0) }
    val edit = editTarget.value as OptionalValue?
    if (edit != null) {
        val entry = edit.value as ProfileItem?
        ProfileNameDialog(entry, { editTarget.value = null }) { name ->
            if (entry == null) model.create(name) else model.rename(entry.id, name)
            editTarget.value = null
        }
    }
    val doomed = deleteTarget.value as ProfileItem?
    if (doomed != null) {
        AlertDialog(
            onDismissRequest = { deleteTarget.value = null },
            title = { Text(stringResource(R.string.profiles_delete_title)) },
            text = { Text(stringResource(R.string.profiles_delete_message, doomed.name ?: "")) },
            confirmButton = {
                TextButton(onClick = { model.delete(doomed.id); deleteTarget.value = null }) {
                    Text(stringResource(R.string.profiles_delete), color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = { TextButton(onClick = { deleteTarget.value = null }) { Text(stringResource(R.string.dialog_cancel)) } },
        )
    }
}

/**
 * The graph's view-model factory (GraphViewModelFactory): a page inside the NavHost gets its back-stack entry as the
 * view-model owner, whose own default factory does not know the graph's models.
 */
@Composable
internal fun graphViewModelFactory(): ViewModelProvider.Factory {
    val context = LocalContext.current
    return remember(context) { App.graph(context).viewModelFactory(ViewModelProvider.NewInstanceFactory()) }
}

/** The name dialog: a new profile when [entry] is null, else renames it; names are trimmed, then cut to 32 characters, and not blank. */
@Composable
private fun ProfileNameDialog(entry: ProfileItem?, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    val name = rememberSaveable { mutableStateOf(entry?.name ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (entry == null) R.string.profiles_new_title else R.string.profiles_rename_title)) },
        text = {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = { Text(stringResource(R.string.profiles_name)) },
                singleLine = true,
            )
        },
        confirmButton = {
            TextButton(onClick = { onSave(name.value.trim()) }, enabled = name.value.isNotBlank()) { Text(stringResource(R.string.profiles_save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
    )
}

/** A settings page under the main one: a back button and [title], above [content] in a scrolling column. */
@Composable
fun SettingsSubPage(title: Int, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.screen_back))
            }
            Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), content = content)
    }
}
