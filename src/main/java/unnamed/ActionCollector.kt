/*
 * Adapts ActionDispatcher.perform into a suspend function of ActionScope, carrying the captured
 * scope, source, handler and block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionCollector(
    private val scope: CoroutineScope,
    private val source: ResultSource,
    private val handler: ActionHandler,
    private val block: FlowBlock
) : suspend (ActionScope) -> Unit {

    override suspend fun invoke(receiver: ActionScope) {
        ActionDispatcher.perform(receiver, scope, source, handler, block)
    }
}
