/*
 * App composables and statics (AppUiKt): the browser's page-question dialog and the confirmation dialog.
 * Its members are @JvmStatic.
 */
package unnamed

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.coplanet.daricheh.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow

object AppUiKt {
    /** currentCompositeKeyHash of the composer's current group, as an Int (for ScaffoldContent). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun hashKey(composer: androidx.compose.runtime.Composer): Int = composer.compositeKeyHashCode.hashCode()

    /** The dialog of a pending page question; [name] is the service asking. The answer goes to the browser's view model. */
    @JvmStatic
    @Composable
    fun requestDialog(question: HostRequest, name: String?) {
        // viewModel() returns the NavigationViewModel of the nearest ViewModelStoreOwner. Under
        // the same owner as the browser screen this is the same instance, so the answer reaches
        // the model that is waiting for it.
        val model = viewModel<NavigationViewModel>()
        // Keyed on both model and question, so recomposing with the same question reuses one
        // RequestAnswer, and a new question gets a fresh one bound to it.
        val request = remember(model, question) { RequestAnswer(model, question) }
        // Only these two kinds of question show anything; for any other HostRequest this
        // composable composes nothing, and the question gets no answer from here.
        when (question) {
            is ResultBatch -> AlertDialog(
                onDismissRequest = { request.answer(PromptResult.Dismissed) },
                confirmButton = { TextButton(onClick = { request.answer(PromptResult.Allow) }) { Text(stringResource(R.string.dialog_allow)) } },
                dismissButton = { TextButton(onClick = { request.answer(PromptResult.Deny) }) { Text(stringResource(R.string.dialog_deny)) } },
                title = { Text(stringResource(R.string.permission_title, name ?: question.origin)) },
                text = { Text(stringResource(R.string.permission_message, question.origin, question.resources.joinToString { it.toString() })) },
            )

            is PermissionRequest -> {
                // The system permission prompt takes the place of a Compose dialog here. Its
                // result is a map from each permission to whether it was granted, and that whole
                // map is passed to answer in one call.
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
                    request.answer(granted)
                }
                // Keyed on the question, so the prompt is launched once for each question rather
                // than on every recomposition; a different question launches it again.
                LaunchedEffect(question) { launcher.launch(question.permissions.toTypedArray()) }
            }
        }
    }

    /** A confirmation: [title], [message], a confirm and a dismiss button; [destructive] colours the confirm red. */
    @JvmStatic
    @Composable
    fun confirmDialog(
        title: String,
        confirmText: String,
        onConfirm: () -> Any?,
        onDismiss: () -> Any?,
        modifier: Modifier? = null,
        message: String?,
        dismissText: String?,
        icon: WidthDp?,
        destructive: Boolean,
        dismissOnOutside: Boolean = true,
        confirmColor: Any? = null,
        content: Any? = null,
    ) {
        // A back press or a tap outside reaches onDismiss only when dismissOnOutside is true;
        // otherwise the dialog stays until a button is pressed. A null icon, message or
        // dismissText leaves out that slot entirely, for example no dismiss button when
        // dismissText is null. A null modifier falls back to the plain Modifier.
        AlertDialog(
            onDismissRequest = { if (dismissOnOutside) onDismiss() },
            modifier = modifier ?: Modifier,
            icon = icon?.let { { Icon(painterResource(it.resId), contentDescription = null) } },
            title = { Text(title) },
            text = message?.let { { Text(it) } },
            confirmButton = {
                TextButton(onClick = { onConfirm() }) {
                    // The colour is read from the current theme on each composition: destructive
                    // true gives the error colour, false gives primary. The button itself stays a
                    // plain TextButton either way.
                    Text(confirmText, color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
                }
            },
            dismissButton = dismissText?.let { { TextButton(onClick = { onDismiss() }) { Text(it) } } },
        )
    }
}
