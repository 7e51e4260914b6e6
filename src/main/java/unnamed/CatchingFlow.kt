/*
 * Wraps an upstream so a handler runs once collection ends: on failure the handler is called
 * through invokeSafely and the original throwable is rethrown, and on success it gets a null
 * cause.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val exceptionHandler: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            invokeSafely(ExceptionWrapper(t), exceptionHandler, t)
            throw t
        }
        // On normal completion the handler runs with no cause.
        val scoped = ScopedCollector(collector, coroutineContext)
        try {
            exceptionHandler(scoped, null)
        } finally {
            // Release runs even if the handler throws.
            scoped.release()
        }
    }
}
