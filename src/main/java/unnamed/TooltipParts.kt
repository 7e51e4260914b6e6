/*
 * LoadingStateHolder's parts (after material3's tooltip state): StartBlock, MutexAction and MutexScopeBlock are the
 * show blocks, kept in the plainest form that compiles; the scope block does nothing.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope

/** The start block (kind 2) on the holder. */
class StartBlock(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val holder: LoadingStateHolder)

/** The action run under the mutex (kind 1). */
class MutexAction(
    @JvmField val holder: LoadingStateHolder,
    @JvmField val onStart: StartBlock,
    @JvmField val priority: MutatePriority,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
)

/** The scope block (kind 3) that runs the action under the mutex. */
class MutexScopeBlock(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: MutatorMutex,
    @JvmField val action: MutexAction,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
