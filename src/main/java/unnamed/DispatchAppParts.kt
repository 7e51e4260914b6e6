/*
 * App types of DispatchLambda cases 12 and 16: an action on a tab's link (opened outside the app), and a
 * list view model whose select event records the selected position (no screen builds it yet).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

sealed interface NavigationAction

/** 12: open the link shown in the tab [tabId]. */
data class TabLinkAction(@JvmField val tabId: String) : NavigationAction

sealed interface ItemsEvent

/** 16: the item at [position] was chosen. */
data class ItemsEventSelect(@JvmField val position: Int) : ItemsEvent

class ItemsViewModel : ViewModel() {
    /** The chosen position, -1 while none. */
    @JvmField
    val selected = MutableStateFlow(-1)
}

/** 16: records the chosen position on the view model. */
class ItemsEventJob(
    private val model: ItemsViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.selected.value = position
    }
}
