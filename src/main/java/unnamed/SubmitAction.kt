/*
 * Sends the message screen's text once (SwitchInvoker's submit, launched after it set the sending
 * flag): a sent message is marked in the saved state and its text cleared, a failed one frees the
 * button again. Either way the screen hears of it through the view model's events.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SubmitAction(
    private val model: TextInputViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val kind = model.kindState.value as String?
        val sent = try {
            model.owner.send(kind, text)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (sent) {
            // The saved flag survives a recreated activity; the cleared text cannot be sent again.
            model.savedState.set(true, "sent")
            model.textState.value = ""
            model.savedState.set("", "text")
            model.events.trySend(InputEvent.Sent)
        } else {
            model.sentState.value = false
            model.events.trySend(InputEvent.Failed)
        }
    }
}

/** One-off outcomes of a submit, for the message screen's snackbar. */
enum class InputEvent { Sent, Failed }

object TextValidator {
    /** Something to send: not blank, and within the screen's 1000 characters. */
    @JvmStatic
    fun isValid(text: String): Boolean = text.isNotBlank() && text.codePointCount(0, text.length) <= 1000
}
