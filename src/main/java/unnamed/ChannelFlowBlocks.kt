/*
 * Suspend blocks of ChannelFlow (kotlinx's ChannelFlow lambdas, typed to the real class there):
 * CoroutineBlock kind 10 = collect's body, ProducerFunction = the producer's collectTo call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Suspend (CoroutineScope) blocks, picked by kind. */
class CoroutineBlock private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(kind, first, second)

    /** StateCollectorLambda's (model, service, event, completion, 8). */
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // ChannelFlow.collect: everything the producer sends goes to the collector.
            10 -> (first as FlowCollector<Any?>).emitAll((second as ChannelFlow).produce(scope) as ReceiveChannel<Any?>)
            // StateCollectorLambda 0: open the event's service.
            8 -> (first as NavigationViewModel).execute(CommandRequest(OpenService((second as ServiceConfig).id, null), null))
            else -> throw IllegalArgumentException("CoroutineBlock kind $kind")
        }
    }
}

/** The producer body of ChannelFlow.produce: collectTo into the producer scope. */
class ProducerFunction(
    private val kind: Int,
    completion: Any?,
    private val flow: ChannelFlow,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        flow.collectTo(scope as ProducerCoroutine<*>)
    }
}
