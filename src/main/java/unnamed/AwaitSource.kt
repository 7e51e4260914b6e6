/*
 * A suspend CoroutineScope block that collects StateSource.asFlow(owner) into an ActionTask, given
 * a fresh JobHolder, the receiver scope, next and mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AwaitSource(
    private val owner: ActionCompletion,
    private val next: suspend (Any?) -> Unit,
    private val mode: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val jobRef = JobHolder()
        val flow = StateSource.asFlow(owner)
        flow.collect(ActionTask(jobRef, receiver, next, mode))
    }
}
