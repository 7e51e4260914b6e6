/*
 * View model of a scrolling list screen (SwitchInvoker case 5 launches its scroll-to-top): scroll requests, item
 * indexes, go to the screen's list state through [requests].
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ScrollController : ViewModel() {
    private val channel = Channel<Int>(Channel.CONFLATED)

    /** The item index to scroll to; the screen collects it and scrolls its list. */
    @JvmField
    val requests: Flow<Int> = channel.receiveAsFlow()

    suspend fun scrollTo(index: Int) {
        channel.send(index)
    }
}

/** ScrollController's suspend blocks: kind 1 scrolls to the top. */
class ScrollAction(
    private val controller: ScrollController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> controller.scrollTo(0)
            else -> throw IllegalStateException("ScrollAction kind $kind")
        }
    }
}
