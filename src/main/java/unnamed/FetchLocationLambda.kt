/*
 * Runs one of two suspended tasks chosen by kind, casting its untyped constructor values to the
 * types each branch needs. Kind 0 starts a TaskSession run. Any other kind loads a packed size for
 * a string key and, if it is still current, stores a scaled size into ContentState.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.Job

class FetchLocationLambda(
    private val kind: Int,
    private val timeout: Long,
    private val receiver: Any,
    private val argument: Any,
    private val payload: Any,
    private val session: Any,
    private val extra: Any
) {
    suspend fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val target = payload as AnchorTarget
                val owner = receiver as SessionOwner
                val runner = argument as TaskSession
                // The initial value is set before run, because both actions are built on this
                // runner.
                runner.initial = SessionOwner.initialFor(owner, target, timeout)
                val listener = extra as Job
                val stepAction = FrameStepAction(owner, runner, listener, scope as ScrollScope)
                val endAction = BoundAction(owner, runner, target, 5)
                runner.run(stepAction, endAction)
            }
            else -> {
                val scale = extra as PixelScale
                val str = argument as String
                val state = payload as ContentState
                val loader = receiver as SizeLoader
                var size: PackedSize?
                if (str.isEmpty() || PackedSize.isUnspecified(timeout)) {
                    size = null
                } else {
                    val task = LoadSizeTask(str, timeout, loader, null)
                    val scopedTask = ScopedTask(loader, task, null, 16)
                    size = kotlinx.coroutines.withContext(loader.dispatcher, scopedTask) as PackedSize?
                }
                if (size != null) {
                    val packed = size.packed
                    // Width sits in the upper 32 bits and height in the lower; for example, a
                    // packed value of (100 shl 32) or 50 gives width 100 and height 50 before
                    // scaling.
                    val high = packed shr 32
                    val low = packed and 4294967295L
                    val width = scale.convert(high.toInt())
                    val height = scale.convert(low.toInt())
                    val scaled = PackedSize.pack(width, height)
                    // The write happens only when the scaled size differs from the session size
                    // and both the content source and the scale are unchanged since the load
                    // began, so a stale result is dropped.
                    if (!PackedSize.equalsPacked(scaled, session as PackedSize) && state.current().content.source == str && scale === state.scale) {
                        state.store.set(ContentState.withSize(state.current().content, scaled))
                        state.resolvedSize = PackedSize(scaled)
                    }
                }
            }
        }
    }
}
