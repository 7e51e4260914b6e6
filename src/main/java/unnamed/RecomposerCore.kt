/*
 * The shutdown part of Compose's Recomposer (its state lock, runner job, work continuation, close cause and state
 * flow are private there): DispatchingLambda 25 (the effect job completed) and LambdaDispatcher 17 (the runner job
 * finished) move [state] to ShuttingDown and ShutDown under [lock].
 */
package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

class RecomposerCore {
    @JvmField
    val lock = Any()

    /** The job running the recomposer's loop; null before it runs and after it ends. */
    @JvmField
    var runnerJob: Job? = null

    /** The loop's continuation while it waits for work. */
    @JvmField
    var pendingContinuation: CancellableContinuation<Unit>? = null

    /** Why the recomposer closed. */
    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val state = MutableFlag(Recomposer.State.Inactive)
}
