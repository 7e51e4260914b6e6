/*
 * AwaitSource's collector: the collect body of foundation AnchoredDraggable's restartable. Each new
 * input cancels the running block and starts it again with that input.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ActionTask(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Unit,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        jobRef.element?.let {
            it.cancel(DragFinishedSignal())
            it.join()
        }
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            block(value)
            // A finished block ends the whole restartable scope; the caller treats the signal as done.
            if (scope.isActive) {
                scope.cancel(DragFinishedSignal())
            }
        }
    }
}
