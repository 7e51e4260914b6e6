/*
 * callbackFlow as a class to construct: ProducerFlow(block, context, capacity, onBufferOverflow)
 * runs block in a ProducerScope for each collector and emits what it sends (the library's own
 * CallbackFlowBuilder is private).
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class ProducerFlow<T>(
    block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<T> by callbackFlow(block).buffer(capacity, onBufferOverflow).flowOn(context)
