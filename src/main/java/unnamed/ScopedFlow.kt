/*
 * kotlinx.coroutines' transformLatest as the class the code builds (ChannelFlowTransformLatest is internal):
 * for each value of [flow] the [transform] runs, cancelled when a newer value arrives, buffered with the given
 * capacity and overflow, in [context].
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ScopedFlow(
    @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<Any?> by flow.transformLatest(transform).buffer(capacity, onBufferOverflow).flowOn(context)
