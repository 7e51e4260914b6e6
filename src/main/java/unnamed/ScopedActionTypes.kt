/*
 * The pieces ScopedAction's gesture blocks use: foundation's press scope of detectTapGestures (its PressGestureScopeImpl
 * is internal), the "no onPress" sentinel, launchAwaitingReset (private there) and the contract of the initial-pass
 * gesture's handler.
 */
package unnamed

import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * One press of a tap gesture: reset locks it for a new press, release and cancel end it, and awaitRelease /
 * tryAwaitRelease wait for that end (true when released, false when cancelled).
 */
class PressScope(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) {
            throw GestureCancellationException("The press gesture was canceled.")
        }
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/** The onPress that does nothing: tapAndPressGesture skips launching it. */
val NoPressGesture: suspend PressScope.(Offset) -> Unit = { }

/**
 * Launches [block] after the press scope's reset: with immediate dispatch (the foundation flag) it starts undispatched
 * and waits for [resetJob] first; otherwise the dispatcher's order already puts it after the reset.
 */
@OptIn(ExperimentalFoundationApi::class)
fun CoroutineScope.launchAwaitingReset(resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job {
    val immediate = ComposeFoundationFlags.isDetectTapGesturesImmediateCoroutineDispatchEnabled
    return launch(start = if (immediate) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT) {
        if (immediate) {
            resetJob.join()
        }
        block()
    }
}

interface GestureConfig

interface GestureCallback

interface GestureListener

interface GestureState

/** Handles the rest of a gesture from its first down (initialPassGesture). */
fun interface GestureTarget {
    suspend fun AwaitPointerEventScope.onDown(
        down: PointerInputChange,
        config: GestureConfig,
        callback: GestureCallback,
        listener: GestureListener,
        state: GestureState,
    )
}

suspend fun AwaitPointerEventScope.handleGesture(
    down: PointerInputChange,
    target: GestureTarget,
    config: GestureConfig,
    callback: GestureCallback,
    listener: GestureListener,
    state: GestureState,
) {
    with(target) { onDown(down, config, callback, listener, state) }
}
