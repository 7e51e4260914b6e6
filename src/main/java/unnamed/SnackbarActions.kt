/*
 * The actions of the browser's error snackbars, and the pieces ErrorSnackbarPresenter's other kinds use: the
 * cancellation of a superseded transform, the legacy text field's input session, and the debug indication's
 * drawing node.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import kotlinx.coroutines.CancellationException

/** Snackbar action retrying what failed (kind 12: reload the active tab of the view model). */
class ErrorAction(@JvmField val kind: Int, @JvmField val viewModel: NavigationViewModel, @JvmField val error: UiErrorState) : () -> Unit {
    override fun invoke() {
        viewModel.reload()
    }
}

/** Snackbar action opening system settings: kind 0 the network settings, kind 1 the location settings. */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val action = if (kind == 0) Settings.ACTION_WIRELESS_SETTINGS else Settings.ACTION_LOCATION_SOURCE_SETTINGS
        context.startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Cancels the transform still running for a superseded value (kotlinx.coroutines keeps its own internal). */
class ChildCancelledException(message: String) : CancellationException(message)

/** A legacy text field's input state: whether it has focus, its edit buffer and its platform input session. */
class TextFieldInputState(
    @JvmField var hasFocus: Boolean = false,
    @JvmField var onValueChange: (TextFieldValue) -> Unit = {},
    @JvmField var onImeActionPerformed: (ImeAction) -> Unit = {},
) {
    @JvmField
    val processor = EditProcessor()

    @JvmField
    var inputSession: TextInputSession? = null
}

/** The field's value and how its visual text maps to the value's offsets. */
class TextSelectionManager(@JvmField var value: TextFieldValue, @JvmField var offsetMapping: OffsetMapping = OffsetMapping.Identity)

/** Starts the platform input for a focused field: edits from the keyboard update the field's value. */
@Suppress("DEPRECATION")
fun startInputSession(service: TextInputService, state: TextFieldInputState, value: TextFieldValue, imeOptions: ImeOptions, offsetMapping: OffsetMapping) {
    state.processor.reset(value, null)
    state.inputSession = service.startInput(
        value,
        imeOptions,
        { commands -> state.onValueChange(state.processor.apply(commands)) },
        state.onImeActionPerformed,
    )
}

/** Ends the field's platform input, if any. */
@Suppress("DEPRECATION")
fun endInputSession(state: TextFieldInputState) {
    state.inputSession?.dispose()
    state.inputSession = null
}

/** The debug indication: a translucent overlay while pressed (stronger) or hovered / focused. */
class DebugIndicationNode : Modifier.Node(), DrawModifierNode {
    @JvmField
    var isPressed = false

    @JvmField
    var isHovered = false

    @JvmField
    var isFocused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (isPressed) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isHovered || isFocused) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
