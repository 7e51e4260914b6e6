/*
 * A Flow that, on each collect, sends upstream values to the downstream collector wrapped in a
 * CollectorWrapper whose integer is chosen by mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    private val upstream: Flow<Any?>,
    private val mode: Int
) : Flow<Any?> {

    // Each mode wraps the downstream collector with its own transform
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0, 1 and 2 have fixed arguments; any other value, negatives included, takes the
        // last branch.
        when (mode) {
            0 -> upstream.collect(CollectorWrapper(collector, 8))

            1 -> upstream.collect(CollectorWrapper(collector, 10))

            2 -> upstream.collect(CollectorWrapper(collector, 11))

            else -> upstream.collect(CollectorWrapper(collector, 12))
        }
    }
}
