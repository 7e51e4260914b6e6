/*
 * A FlowCollector whose emit picks one of four behaviours by kind: showing a snackbar for a UI
 * error state, restarting a block for each new value, starting or ending a text input session, or
 * counting interactions to update a node's flags. The four captured values are cast differently in
 * each branch, so whoever builds an instance must pass exactly the types that its kind's branch
 * expects. A wrong type only fails at the first emit.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector class shared by several call sites; `kind` selects the behaviour
// and the meaning of the four captured values.
@Suppress("UNCHECKED_CAST")
class ErrorSnackbarPresenter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Reads Resources from first, the SnackbarHostState from second, a NavigationViewModel from
     * third and a Context from fourth. It maps the error to a message and an optional label and
     * action pair, then shows it.
     */
    suspend fun showError(error: UiErrorState) {
        val context = fourth as Context
        val resources = first as Resources
        // Only the Generic, Network and Auth cases carry an action. Every other case yields a null
        // second element, which drives both the dismiss button and the duration below.
        val message: Pair<String, Pair<String, (() -> Unit)?>?> = when (error) {
            is HttpErrorState -> Pair(resources.getString(2131558458, error.code), null)

            is ApiErrorState -> Pair(resources.getString(2131558457, error.message), null)

            OfflineErrorState -> Pair(resources.getString(2131558456), null)

            is GenericErrorState -> Pair(
                resources.getString(2131558459),
                Pair(resources.getString(2131558466), ErrorAction(12, third as NavigationViewModel, error))
            )

            TimeoutErrorState -> Pair(resources.getString(2131558461), null)

            UnknownErrorState -> Pair(resources.getString(2131558455), null)

            NetworkErrorState -> Pair(
                resources.getString(2131558460),
                Pair(resources.getString(2131558464), ContextAction(context, 0))
            )

            is AuthErrorState -> Pair(
                resources.getString(2131558462),
                Pair(resources.getString(2131558463), ContextAction(context, 1))
            )
        }

        val text = message.first
        val action = message.second
        val snackbarHost = second as SnackbarHostState
        // showSnackbar suspends until the snackbar is dismissed, times out or has its action
        // tapped, so this collector waits for it before taking the next value.
        val result = snackbarHost.showSnackbar(
            message = text,
            actionLabel = action?.first,
            withDismissAction = action == null,
            duration = if (action != null) {
                // A snackbar with an action uses Long. A plain one uses Short and gets its own
                // dismiss button instead.
                SnackbarDuration.Long
            } else {
                SnackbarDuration.Short
            }
        )

        // The action runs only when the user tapped it. A dismissal or timeout leaves it unrun.
        if (result == SnackbarResult.ActionPerformed && action != null) {
            action.second?.invoke()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> showError(value as UiErrorState)

            1 -> {
                // The Ref persists across emits and holds the Job launched for the latest value.
                val previousJob = first as Ref.ObjectRef<Job?>
                // Cancel the block still running for the previous value before starting a new one.
                val previous = previousJob.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    // join waits until the old block has fully finished cancelling, so two
                    // transform calls never run at the same time.
                    previous.join()
                }
                // Storing the new Job here lets the next emit find and cancel it.
                previousJob.element = (second as CoroutineScope).launch {
                    (third as ScopedFlow).transform(fourth as FlowCollector<Any?>, value)
                }
            }

            2 -> {
                val enabled = value as Boolean
                val selectionManager = third as TextSelectionManager
                val fieldState = first as TextFieldInputState
                // A session starts only when the flag is true and the field has focus. Any other
                // case, such as enabled while unfocused, ends it.
                if (enabled && fieldState.hasFocus) {
                    startInputSession(
                        second as TextInputService,
                        fieldState,
                        selectionManager.value,
                        fourth as ImeOptions,
                        selectionManager.offsetMapping
                    )
                } else {
                    endInputSession(fieldState)
                }
            }

            else -> {
                // The three counters live in Ref.IntRef, so they keep their counts across emits.
                // For example, Press, Press, Release leaves pressCount at 1, which still counts as
                // pressed.
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0

                val node = fourth as DebugIndicationNode
                // invalidateDraw is called only when at least one flag actually changed, so events
                // that leave all three states the same cause no redraw.
                var invalidateNeeded = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidateNeeded = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidateNeeded = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
        }
    }
}
