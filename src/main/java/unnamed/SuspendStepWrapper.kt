/*
 * Hands each suspend action to the flow as a CollectorWrapper and returns Unit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendStepWrapper(
	val flow: Flow<Any?>,
	val kind: Int,
) : Flow<Any?> {
	override suspend fun collect(action: FlowCollector<Any?>): Unit {
		flow.collect(CollectorWrapper(action, if (kind == 0) 18 else 20))
		return Unit
	}
}
