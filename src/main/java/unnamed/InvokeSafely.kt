/*
 * Runs a completion action on a collector; a new failure keeps the original cause as suppressed
 * (kotlinx.coroutines' private invokeSafely of onCompletion).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> invokeSafely(
    collector: FlowCollector<T>,
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
