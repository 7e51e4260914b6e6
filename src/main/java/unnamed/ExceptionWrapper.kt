/*
 * A collector that rethrows the given failure on any emit (kotlinx.coroutines' internal ThrowingCollector).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ExceptionWrapper(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
