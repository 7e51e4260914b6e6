/*
 * SerialRunner.runExclusive's body (foundation MutatorMutex.mutate at the default priority, private
 * there): the new caller interrupts the running one, then runs its block under the runner's lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class MediaPermissionContinuation(
    private val runner: SerialRunner,
    private val block: Function1<Continuation<Any?>, Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    /** One running block: its job, cancelled when a later block takes over. */
    private class Mutator(val job: Job)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = Mutator(scope.coroutineContext[Job]!!)
        while (true) {
            val old = runner.pending.get() as Mutator?
            if (runner.pending.compareAndSet(old, mutator)) {
                old?.job?.cancel(CancellationException("Mutation interrupted"))
                break
            }
        }
        return runner.lock.withLock {
            try {
                (block as suspend () -> Any?).invoke()
            } finally {
                runner.pending.compareAndSet(mutator, null)
            }
        }
    }
}
