/*
 * The browser screen's lambdas that act on its view model: back and close, the exit when no tab is left, the error
 * collector, the drop of a dragged dock tab, and the blocks with two captured values (back handler registration,
 * page attach, reopening a closed tab).
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Back and close of the browser screen by kind. 0: confirm closing the active service (close it, hide the
 * question); 1 and 2: back (the toolbar's and the system's): the page goes back if it can, otherwise the browser
 * screen is left.
 */
class QuestionCallback(@JvmField val model: NavigationViewModel, @JvmField val state: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            model.closeActive()
            (state as MutableState<Boolean>).value = false
            return
        }
        if (model.tryGoBack() !is BackHandled) {
            (state as State<() -> Unit>).value.invoke()
        }
    }
}

/** The browser screen's exit (kind 0): once the app is ready and no tab is active, the screen is left. */
class ErrorStateCallback(
    @JvmField val uiState: State<NavState>,
    @JvmField val exitState: State<() -> Unit>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val state = uiState.value
        if (state.ready && state.activeTab == null) {
            exitState.value.invoke()
        }
    }
}

/** TabHostEffect's body (kind 2): each error of the pages (the host's events that are UI errors) is shown as a snackbar (ErrorSnackbarPresenter kind 0). */
class TabHostContinuation(
    @JvmField val viewModel: NavigationViewModel,
    @JvmField val resources: Resources,
    @JvmField val displayer: SnackbarHostState,
    @JvmField val context: Context,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : EffectBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        (viewModel.sharedFlow as Flow<Any?>).filter { it is UiErrorState }.collect(ErrorSnackbarPresenter(resources, displayer, viewModel, context, 0))
    }
}

/** The drag overlay's drop (kind 0): the dragged tab moves to where it was dropped. */
class TabListCallback(@JvmField val state: TabListState, @JvmField val density: ScreenDensity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.drop()
    }
}

/**
 * Blocks by kind with two captured values. 6: the back handler's DisposableEffect (register the callback with
 * the dispatcher, remove it on dispose); 12: attach the page of the tab [second] to a container view; 13: reopen
 * a closed tab picked in the picker and close the picker.
 */
class ScopeFunction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        6 -> {
            val handlers = first as BackHandlerState
            val callback = second as BackCallbackHolder
            handlers.add(callback)
            (p as DisposableEffectScope).onDispose { callback.remove() }
        }

        12 -> {
            (first as (Any?, Any?) -> Any?).invoke(second, p as ViewGroup)
            Unit
        }

        13 -> {
            (first as NavigationViewModel).reopen(p as ClosedTabs)
            (second as MutableState<Boolean>).value = false
            Unit
        }

        else -> throw IllegalStateException("no block of kind $kind")
    }
}

