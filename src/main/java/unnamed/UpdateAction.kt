/*
 * Suspend blocks launched as `suspend CoroutineScope.() -> Unit`, picked by kind. Kind 1
 * is WebViewPool's network follower: when the network comes back, every tab showing its offline
 * page reloads. Kind 17 (AvatarKt) shows the letter monogram when a logo is slow to load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdateAction(private val kind: Int, completion: Any?, private val target: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val pool = target as WebViewPool
                pool.analytics.networkState.collect { online ->
                    if (online == true) {
                        val offline = pool.sessions.values.filter { it.state.value.isOffline }
                        for (entry in offline) {
                            pool.reload(entry.key)
                        }
                    }
                }
            }
            17 -> {
                // AvatarKt's logo: while a logo is still loading after a short wait, the letter monogram shows
                // (300 ms keeps fast loads from flashing the letter).
                @Suppress("UNCHECKED_CAST")
                val showMonogram = target as androidx.compose.runtime.MutableState<Boolean>
                kotlinx.coroutines.delay(300)
                showMonogram.value = true
            }
            2 -> {
                // PressIndicatorNode's interaction follower:
                // it follows nothing, so the node's pressed/hovered/focused flags keep their values.
            }
            else -> throw IllegalStateException("Unknown UpdateAction kind $kind")
        }
    }
}
