/*
 * The app composables SettingsScreens.kt's Settings and Cache screens draw through (its dialog, text button,
 * placeholder, top bar, card), the content lambdas it hands to its scaffold and dialogs (settings rows, cache rows and
 * totals, the options of a choice dialog), and the Settings tab's root (the settings screen and its cache page) with
 * the message page.
 * SettingsScreens calls them with an explicit composer through ScreenViews.java.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.coplanet.daricheh.App
import com.coplanet.daricheh.R

private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/** The app's dialog: icon, title, message or content, confirm (red when destructive) and dismiss buttons. */
@Composable
fun AppDialog(
    title: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: String?,
    dismissText: String?,
    icon: IconSlot?,
    destructive: Boolean,
    content: ComposableLambda?,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(confirmText, color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified)
            }
        },
        dismissButton = if (dismissText == null) null else {
            { TextButton(onClick = onDismiss) { Text(dismissText) } }
        },
        icon = if (icon == null) null else {
            { Icon(painterResource(icon.painter), contentDescription = null) }
        },
        title = { Text(title) },
        text = if (content != null) {
            { content.invoke(currentComposer, 0) }
        } else if (message != null) {
            { Text(message) }
        } else null,
    )
}

/** A text button in the given colour (0 = the theme's). */
@Composable
fun AppTextButton(text: String, onClick: () -> Unit, modifier: Modifier, color: Long) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text, color = color(color))
    }
}

/** A placeholder block shown while a size is measured. */
@Composable
fun Placeholder(modifier: Modifier, shape: Shape) {
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant, shape))
}

/** The screen's top bar: optional back button and the title. */
@Composable
fun TopBar(title: String, onBack: (() -> Unit)?, backLabel: String) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) {
            IconButton(onClick = onBack) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = backLabel)
            }
        } else {
            Spacer(Modifier.width(12.dp))
        }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/** Room for the navigation bar below a screen's content. */
@Composable
fun BottomSpacer() {
    Spacer(Modifier.navigationBarsPadding())
}

/** A card holding [content] (column content: its one caller, CacheOverview, hands CacheTotals' ColumnScope lambda). */
@Composable
fun AppCard(modifier: Modifier, content: ComposableLambda) {
    Card(modifier) {
        Column(Modifier.padding(16.dp)) { content.invoke(this, currentComposer, 0) }
    }
}

/** The indeterminate progress line of a running clear. */
@Composable
fun ProgressLine(modifier: Modifier, color: Long) {
    LinearProgressIndicator(modifier.fillMaxWidth(), color = color(color))
}

/** Runs [callback] (with [context]) each time the screen resumes. */
@Composable
fun ResumeEffect(context: Context, callback: (Any?) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val current = rememberUpdatedState(callback)
    DisposableEffect(lifecycle, context) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) current.value(context)
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/* ---------------- content lambdas ---------------- */

/** Kinds 13 (theme), 14 (language), 15 (profile, for the catalog's profile picker) and 16 (what a message is about): the label of one option of a choice dialog, as Function3 (option, Composer, Int). */
fun OptionLabel(kind: Int): Function3<Any?, Any?, Any?, Unit> {
    val label: @Composable (Any?) -> Unit = { option -> Text(optionText(kind, option)) }
    // Cast through a type parameter (unchecked): a Kotlin cast to Function3 checks the arity, which a composable
    // lambda reports as 2, and throws.
    return uncheckedCast(label)
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

@Composable
private fun optionText(kind: Int, option: Any?): String = when (kind) {
    13 -> stringResource(
        when (option as ThemeMode) {
            ThemeMode.System -> R.string.settings_theme_system
            ThemeMode.Light -> R.string.settings_theme_light
            ThemeMode.Dark -> R.string.settings_theme_dark
        }
    )
    14 -> stringResource(
        when (option as AppLanguage) {
            AppLanguage.System -> R.string.settings_language_system
            AppLanguage.Persian -> R.string.settings_language_persian
        }
    )
    15 -> (option as Profile?)?.name ?: stringResource(R.string.profile_default_name)
    16 -> stringResource(
        when (option as ServiceKind) {
            ServiceKind.Suggestion -> R.string.message_kind_suggestion
            ServiceKind.Problem -> R.string.message_kind_problem
            ServiceKind.ServiceRequest -> R.string.message_kind_service_request
            ServiceKind.Other -> R.string.message_kind_other
        }
    )
    else -> option.toString()
}

/** Kind 1: the options of a choice dialog as radio rows; choosing one calls [onSelect]. */
fun SelectionOptions(options: List<*>, selected: Any?, onSelect: Function1<Any?, Unit>, label: Function3<Any?, Any?, Any?, Unit>, kind: Int): Any {
    val body: @Composable () -> Unit = {
        Column {
            for (option in options) {
                val chosen = option == selected
                Row(
                    Modifier.fillMaxWidth().selectable(chosen, role = Role.RadioButton) { onSelect(option) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = chosen, onClick = null)
                    Spacer(Modifier.width(12.dp))
                    label.invoke(option, currentComposer, 0)
                }
            }
        }
    }
    return body
}

/** Kind 3: ScopedContent's body: [content] inside a box with [modifier]. */
fun ScopedBody(modifier: Modifier, state: MutableState<Any?>, content: ComposableLambda, holder: ContentHolder, kind: Int): Any {
    val body: @Composable () -> Unit = {
        Box(modifier) { content.invoke(currentComposer, 0) }
    }
    return body
}

/** Content singletons of SettingsScreens' companion; they draw nothing. */
fun AccentContent(kind: Int): Any {
    val body: @Composable () -> Unit = {}
    return body
}

/**
 * The settings list: ComposeLambda case 5 (language and theme; their dialogs open through the flags) and case 6
 * (the update row while the policy offers an update, the version, check for updates), then the device's link
 * setting, storage (the cache page), usage statistics, the message page (while the catalog's features.feedback is on),
 * profiles and site permissions.
 */
fun SettingsRows(
    state: SettingsUiState,
    languageDialogVisible: MutableState<Any?>,
    themeDialogVisible: MutableState<Any?>,
    deviceState: DeviceState?,
    deviceDialogVisible: MutableState<Any?>,
    host: SettingsNavigator,
    onCheckForUpdates: Function0<Unit>,
): Any {
    val body: @Composable ColumnScope.() -> Unit = {
        ComposeLambda(state, languageDialogVisible, themeDialogVisible, 5).invoke(this, currentComposer, 0)
        // The update row opens the policy's update address through the app's links.
        val context = LocalContext.current
        val links = LocalUriHandler.current
        val openUpdate = RowAction {
            (App.graph(context).updatePolicyRepositoryProvider.get() as UpdatePolicyRepository).stateReader.value.policy?.updateUrl?.let(links::openUri)
        }
        ComposeLambda(state, openUpdate, onCheckForUpdates, 6).invoke(this, currentComposer, 0)
        HorizontalDivider()
        if (deviceState != null) {
            SettingsItems.SettingsRow(
                stringResource(R.string.settings_links), null, IconSlot(R.drawable.ic_settings_links),
                stringResource(if (deviceState == DeviceState.LinksAllowed) R.string.settings_links_allowed else R.string.settings_links_not_allowed),
                showDivider = true, onClick = { deviceDialogVisible.value = true },
            )
        }
        if (state.storageShown) {
            SettingsItems.SettingsRow(stringResource(R.string.settings_storage), null, IconSlot(R.drawable.ic_settings_storage), null, showDivider = true, onClick = { host.open(SettingsPage.Cache) })
        }
        // The usage statistics switch, the profiles page (ItemListContent) and the site permissions page
        // (ComposeLambda 1/3/7).
        UsageStatsRow()
        HorizontalDivider()
        if ((App.graph(context).dataRepositoryProvider.get() as DataRepository).catalog.collectAsState().value?.features?.feedback == true) {
            SettingsItems.SettingsRow(stringResource(R.string.message_title), null, IconSlot(R.drawable.ic_message), null, showDivider = true, onClick = { host.open(SettingsPage.Message) })
        }
        SettingsItems.SettingsRow(stringResource(R.string.profiles_title), null, IconSlot(R.drawable.ic_profile), null, showDivider = true, onClick = { host.open(SettingsPage.Profiles) })
        SettingsItems.SettingsRow(stringResource(R.string.permissions_title), null, IconSlot(R.drawable.ic_permission_location), null, showDivider = false, onClick = { host.open(SettingsPage.SitePermissions) })
    }
    // Handed on as a plain lambda: SettingsScreens' rememberLambda then keeps one instance and gives it each new body, as the
    // compiler's rememberComposableLambda does (a composable lambda passes through unremembered, and ScreenScaffold, told
    // its content is unchanged, kept showing the first state's rows: theme, language and update verdict never changed).
    return { scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int -> (body as ComposableLambda).invoke(scope, composer, changed) }
}

/** Kind 8: the cache totals inside the overview card: WebView data and cache, each measured or pending. */
fun CacheTotals(kind: Int, state: CacheUiState): Any {
    val body: @Composable ColumnScope.() -> Unit = {
        val composer = currentComposer
        SettingsScreens.CacheSizeRow(stringResource(R.string.cache_total_web_data), state.info?.webViewBytes, state.measuring, Modifier, composer, 0)
        Spacer(Modifier.height(12.dp))
        SettingsScreens.CacheSizeRow(stringResource(R.string.cache_total_cache), state.info?.cacheBytes, state.measuring, Modifier, composer, 0)
    }
    return body
}

/* ---------------- the Settings tab ---------------- */

/** The Settings tab: SettingsScreens.SettingsScreen, or its cache, profiles, site permissions or message page (back returns to the list). */
@Composable
fun SettingsRoot() {
    val navigator = remember { SettingsNavigator() }
    val composer = currentComposer
    when (navigator.page.value) {
        SettingsPage.Main -> SettingsScreens.SettingsScreen(navigator, null, composer, 0)
        SettingsPage.Cache -> {
            androidx.activity.compose.BackHandler { navigator.back() }
            SettingsScreens.CacheScreen({ navigator.back() }, null, composer, 0)
        }
        SettingsPage.Profiles -> {
            androidx.activity.compose.BackHandler { navigator.back() }
            ProfilesPage { navigator.back() }
        }
        SettingsPage.SitePermissions -> {
            androidx.activity.compose.BackHandler { navigator.back() }
            SitePermissionsPage { navigator.back() }
        }
        SettingsPage.Message -> {
            androidx.activity.compose.BackHandler { navigator.back() }
            MessagePage { navigator.back() }
        }
    }
}

/**
 * The message page (TextInputViewModel): what the message is about (the saved "kind" the model reads), then the text
 * (setText) and Send (SwitchInvoker 2, enabled for valid text while nothing is being sent); below, sending, sent or
 * the failure, from the model's state and events.
 */
@Composable
fun MessagePage(onBack: () -> Unit) {
    val model: TextInputViewModel = viewModel(factory = graphViewModelFactory())
    val state = model.state.collectAsState().value as InputState
    val text = model.textState.collectAsState().value as String
    val failed = remember { mutableStateOf(false) }
    LaunchedEffect(model) { model.eventFlow.collect { failed.value = it == InputEvent.Failed } }
    SettingsSubPage(R.string.message_title, onBack) {
        val pick: (Any?) -> Unit = { model.savedState.set((it as ServiceKind).name, "kind") }
        (SelectionOptions(ServiceKind.allEntries, state.kind, pick, OptionLabel(16), 1) as ComposableLambda).invoke(currentComposer, 0)
        if (state.kind != null) {
            OutlinedTextField(text, model::setText, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.message_text)) }, minLines = 5)
            Button(
                { SwitchInvoker(0, model, TextInputViewModel::class.java, "submit", "submit()V", 0, 0, 2).invoke() },
                Modifier.padding(vertical = 8.dp), enabled = !state.sending && TextValidator.isValid(text),
            ) { Text(stringResource(R.string.message_send)) }
        }
        val outcome = when {
            state.sent -> R.string.message_sent
            state.sending -> R.string.message_sending
            failed.value -> R.string.message_failed
            else -> null
        }
        if (outcome != null) Text(stringResource(outcome))
    }
}
