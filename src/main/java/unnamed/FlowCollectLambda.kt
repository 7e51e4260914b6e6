/*
 * Asks the repository to collect a request for the data source, using request code 1 when
 * errorType is 0 and code 3 otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    private val repository: Repository,
    private val flowName: DataSource,
    private val errorType: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (errorType == 0) {
            repository.collect(DataRequest(flowName, 1))
        } else {
            repository.collect(DataRequest(flowName, 3))
        }
    }
}
