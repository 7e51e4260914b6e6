/*
 * Flow operators in the shapes the Java callers use: stateIn into a StateReader or a
 * StateFlow, flowOn, and distinctUntilChanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes kotlinx.coroutines flow operators as static calls for Java; the state-building ones
 * share a flow in the caller's scope, holding initialValue until upstream emits, and return either
 * a StateReader wrapper or the bare StateFlow.
 */
object FlowOps {
    @JvmStatic
    fun <T> toState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateReader<T> =
        StateReader(flow.stateIn(scope, started, initialValue))

    /**
     * Same as toState, under the library operator's name.
     */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateReader<T> =
        toState(flow, scope, started, initialValue)

    @JvmStatic
    fun <T> toStateFlow(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /**
     * Only upstream operators run on dispatcher; the collector keeps its own context.
     */
    @JvmStatic
    fun <T> applyDispatcher(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)

    /**
     * Drops each value equal to the previous one, e.g. 1,1,2,1 becomes 1,2,1.
     */
    @JvmStatic
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
