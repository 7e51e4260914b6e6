/*
 * Runs one of two suspended actions chosen by kind: kind 0 releases a ResourceHolder and returns
 * Unit, and any other kind runs a ScopeTask in the scope's context.
 */
package unnamed

class ScopeCloseLambda(
    private val kind: Int,
    private val receiver: Any
) {
    suspend fun invoke(target: Any, arg: Any): Any? {
        return when (kind) {
            0 -> {
                ResourceHolder.release(receiver as ResourceHolder)
                Unit
            }
            else -> {
                val scope = target as ClosableScope
                // A closed scope throws instead of running.
                if (!scope.closed.get()) {
                    kotlinx.coroutines.withContext(scope.context, ScopeTask(5, null, scope))
                } else {
                    throw IllegalStateException("This scope has already been closed.")
                }
            }
        }
    }
}
