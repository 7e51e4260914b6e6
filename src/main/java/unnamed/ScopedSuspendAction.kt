/*
 * A single suspend lambda that runs one of three jobs, chosen by kind: a scale animation from 0 to
 * 1, an animation to a fixed scale followed by a completion callback, or ending a tracked press.
 * Each secondary constructor fixes kind and packs its arguments into the shared untyped fields.
 * invoke runs a fresh copy of those fields.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction private constructor(
	private val kind: Int,
	private val owner: Any?,
	private val enabled: Boolean,
	private val target: Any?,
	private val callback: Any?,
) : suspend (CoroutineScope) -> Unit {

	constructor(animator: Animatable<Float, AnimationVector1D>, enabled: Boolean, spec: AnimationSpec<Float>, onFinished: () -> Unit) :
		this(1, animator, enabled, spec, onFinished)

	constructor(pressState: MutableState<PressInteraction.Press?>, enabled: Boolean, events: MutableInteractionSource?) :
		this(2, null, enabled, pressState, events)

	constructor(enabled: Boolean, owner: ScaleSource, spec: FiniteAnimationSpec<Float>, listener: GraphicsLayer) :
		this(0, owner, enabled, spec, listener)

	override suspend fun invoke(scope: CoroutineScope) {
		createCoroutine(scope).runSuspend()
	}

	private fun createCoroutine(scope: CoroutineScope): ScopedSuspendAction {
		return ScopedSuspendAction(kind, owner, enabled, target, callback)
	}

	private suspend fun runSuspend() {
		when (kind) {
			0 -> {
				val owner = owner as ScaleSource
				try {
					if (enabled) {
						// When enabled, the animation restarts from 0 instead of continuing from
						// the current value.
						owner.animator.snapTo(0.0f)
					}
					owner.animator.animateTo(
						1.0f,
						target as FiniteAnimationSpec<Float>,
						block = ScaleUpdateBlock(callback as GraphicsLayer, owner, 0),
					)
				} finally {
					// This runs even if the animation is cancelled or throws, so the owner always
					// ends up disabled.
					owner.setEnabled(false)
				}
			}

			1 -> {
				// enabled picks the end value: 1 when true, 0 otherwise.
				val scale = if (enabled) 1.0f else 0.0f
				(owner as Animatable<Float, AnimationVector1D>).animateTo(scale, target as AnimationSpec<Float>)
				(callback as () -> Unit).invoke()
			}

			else -> {
				val pressState = target as MutableState<PressInteraction.Press?>
				// If no press is in progress, nothing is emitted and the state is left as it is.
				val press = pressState.value ?: return
				val events = callback as MutableInteractionSource?
				val event: Interaction = if (enabled) PressInteraction.Release(press) else PressInteraction.Cancel(press)
				events?.emit(event)
				pressState.value = null
			}
		}
	}
}
