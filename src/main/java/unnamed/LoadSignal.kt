/*
 * A one-time "loaded" signal over a Job: awaitLoaded suspends until the job completes.
 */
package unnamed

import kotlinx.coroutines.Job

class LoadSignal(private val job: Job) {
    suspend fun awaitLoaded() {
        job.join()
    }
}
