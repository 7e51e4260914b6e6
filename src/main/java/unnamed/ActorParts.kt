/*
 * ManifestValidator kind 12 (datastore's SimpleActor set-up) and small pieces it shares with
 * other kinds: the completion callback it registers on the scope's job, its callback types, the
 * Holder box, and withContext as the callers use it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel

/** SimpleActor's onUndeliveredElement: (message, cause). */
typealias CompletionTarget = (Any?, Throwable?) -> Unit

/** SimpleActor's consumeMessage. */
typealias InitialState = suspend (Any?) -> Unit

/**
 * A box: kind 5 is the actor's remaining-message counter (value = AtomicInteger(0)); kind 19
 * carries a value out of a synchronized block (ManifestValidator.promoteAndExecute).
 */
class Holder(@JvmField val kind: Int, @JvmField var value: Any?) {
    constructor(kind: Int) : this(kind, if (kind == 5) AtomicInteger(0) else null)
}

/**
 * Kind 24: when the actor's scope completes, onComplete runs, the queue closes, and every message
 * still queued goes to onUndelivered with the cause.
 */
class CompletionLambda(
    private val onComplete: (Throwable?) -> Unit,
    private val actor: ManifestValidator,
    private val onUndelivered: CompletionTarget,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        @Suppress("UNCHECKED_CAST")
        val queue = actor.queue as Channel<Any?>
        queue.close(cause)
        while (true) {
            val message = queue.tryReceive().getOrNull() ?: break
            onUndelivered(message, cause)
        }
    }
}

object CoroutineHelpers {
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

/** Job cancel: cancels the Job of [context] (ManifestValidator.uninstall). */
object JobControl {
    @JvmStatic
    fun cancel(context: CoroutineContext) {
        context.cancel(null)
    }
}
