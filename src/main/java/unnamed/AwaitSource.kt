/*
 * A suspend CoroutineScope block that collects snapshotFlow(owner) into an ActionTask, given
 * a fresh Ref.ObjectRef, the receiver scope, next and mode.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AwaitSource(
    private val owner: () -> Any?,
    private val next: suspend (Any?) -> Unit,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val jobRef = Ref.ObjectRef<Job?>()
        val flow = snapshotFlow(owner)
        flow.collect(ActionTask(jobRef, receiver, next, mode))
    }
}
