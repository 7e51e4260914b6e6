/*
 * Runs one startup task for a ScreenModel: kind 0 forwards each distinct uiState event to
 * ActionHandler kind 11, and any other kind runs a sync.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class InitCoroutine(
    private val kind: Int,
    private val owner: ScreenModel,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val events = owner.uiState
                    .map { it.event }
                    .distinctUntilChanged()
                events.collect(ActionHandler(kind = 11, target = owner))
            }
            else -> owner.syncController.sync()
        }
    }
}
