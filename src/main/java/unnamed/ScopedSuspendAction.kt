/*
 * A single suspend lambda that runs one of three jobs, chosen by kind: a scale animation from 0 to
 * 1, an animation to a fixed scale followed by a completion callback, or ending a tracked press.
 * Each secondary constructor fixes kind and packs its arguments into the shared untyped fields.
 * invoke runs a fresh copy of those fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction private constructor(
	private val kind: Int,
	private val owner: Any?,
	private val enabled: Boolean,
	private val target: Any?,
	private val callback: Any?,
) : suspend (CoroutineScope) -> Unit {

	constructor(animator: ScaleAnimator, enabled: Boolean, spec: TimedScaleSpec, onFinished: ActionCompletion) :
		this(1, animator, enabled, spec, onFinished)

	constructor(pressState: PressState, enabled: Boolean, events: PressEventSink?) :
		this(2, null, enabled, pressState, events)

	constructor(enabled: Boolean, owner: ScaleSource, spec: ScaleSpec, listener: ScaleListener) :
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
						target as ScaleSpec,
						block = ScaleUpdateBlock(callback as ScaleListener, owner, 0),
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
				(owner as ScaleAnimator).animateTo(scale, target as TimedScaleSpec)
				(callback as ActionCompletion).onComplete()
			}

			else -> {
				val pressState = target as PressState
				// If no press is in progress, nothing is emitted and the state is left as it is.
				val press = pressState.value ?: return
				val events = callback as PressEventSink?
				val event: PressEvent = if (enabled) PressRelease(press) else PressCancel(press)
				events?.emit(event)
				pressState.value = null
			}
		}
	}
}
