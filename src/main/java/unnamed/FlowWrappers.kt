/*
 * The downstream collectors that FlowTransform and SuspendStepWrapper wrap around their collector,
 * chosen by kind. Each value is forwarded as is.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** FlowTransform's and SuspendStepWrapper's wrapper (kinds 8, 10, 11, 12; 18, 20). */
class CollectorWrapper(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
