/*
 * Builds pointer-input blocks that each handle one gesture in Compose. initialPassGesture listens
 * on the Initial pass without requiring an unconsumed down and passes the down to handleGesture.
 * tapAndPressGesture starts a reset of the shared PressScope, consumes the down and runs onPress
 * unless it is the NoPressGesture sentinel. It then waits on the Main pass for an up or a
 * cancellation. Each press-scope action is launched in scope with the reset job.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**

 * Waits for the first down on the initial pass, even if it is already consumed, and hands the

 * rest of the gesture on.

 */

internal fun initialPassGesture(

    target: GestureTarget,

    config: GestureConfig,

    callback: GestureCallback,

    listener: GestureListener,

    state: GestureState,

): suspend AwaitPointerEventScope.() -> Unit = {

    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

    handleGesture(down, target, config, callback, listener, state)

}


/**

 * Resets [pressScope] for a new gesture, then reports press, release or cancel to it and the

 * release position to [onTap].

 */

internal fun tapAndPressGesture(

    scope: CoroutineScope,

    onPress: suspend PressScope.(Offset) -> Unit,

    onTap: (Offset) -> Unit,

    pressScope: PressScope,

): suspend AwaitPointerEventScope.() -> Unit = {

    val resetJob = scope.launch { pressScope.reset() }

    val down = awaitFirstDown()

    down.consume()

    if (onPress !== NoPressGesture) {

        scope.launchAwaitingReset(resetJob) { onPress(pressScope, down.position) }

    }

    val up = waitForUpOrCancellation(PointerEventPass.Main)

    if (up == null) {

        // A null up means the pointer was cancelled or consumed elsewhere, so the press is
        // cancelled and onTap never runs.
        scope.launchAwaitingReset(resetJob) { pressScope.cancel() }

    } else {

        // Consuming the up keeps later handlers from treating this release as theirs.
        up.consume()

        scope.launchAwaitingReset(resetJob) { pressScope.release() }

        // onTap runs directly with the up position, while release runs in a launched coroutine.
        onTap(up.position)

    }

}
