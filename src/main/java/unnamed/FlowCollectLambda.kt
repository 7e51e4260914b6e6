/*
 * Asks the repository to collect a request for the data source, using request code 1 when
 * errorType is 0 and code 3 otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectLambda(
    private val repository: Flow<Any?>,
    private val flowName: Any,
    private val errorType: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (errorType == 0) {
            repository.collect(ActionHandler(1, flowName))
        } else {
            repository.collect(ActionHandler(3, flowName))
        }
    }
}
