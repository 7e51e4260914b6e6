/*
 * Supplies time offsets from a clock source and returns zero whenever it is disabled.
 */
package unnamed

class SkewedTimeSource(
	val timeSource: ClockSource,
	var enabled: Boolean,
) : OffsetHandler {
	override fun readLongOffset(mode: Int, previous: Long, amount: Long): Long {
		// Reads also return zero while the clock is paused.
		return if (!enabled || timeSource.clock.isPaused()) 0L else {
			timeSource.toLong(timeSource.adjust(timeSource.clock.elapsed(timeSource.adjust(timeSource.fromLong(amount)))))
		}
	}

	override suspend fun advanceWithDelay(previous: Long, amount: Long): PackedDelta {
		return PackedDelta(
			if (enabled) PackedDelta.delta(amount, if (!timeSource.paused) timeSource.delay(amount).value else 0L) else 0L,
		)
	}
}
