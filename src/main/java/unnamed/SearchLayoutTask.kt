/*
 * The two blocks DownloadCacheTask kind 5 launches side by side in its scope (kinds 1 and 2, over
 * the same two captured values). Nothing builds DownloadCacheTask 5, and each block ends at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SearchLayoutTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 1 || kind == 2) { "Unknown kind $kind" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
