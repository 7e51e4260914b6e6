/*
 * Own parts of SkewedTimeSource, ScopeCloseLambda, ActionCollector and scaleCoroutine: the
 * library members they stand for are internal or mangled.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Post-scroll and post-fling hooks with packed offsets (a nested-scroll connection; the real one is mangled). */
interface OffsetHandler {
    fun readLongOffset(mode: Int, previous: Long, amount: Long): Long

    suspend fun advanceWithDelay(previous: Long, amount: Long): PackedDelta
}

/** The scrolling logic SkewedTimeSource reads (foundation's ScrollingLogic is internal). */
interface ClockSource {
    val clock: Clock
    val paused: Boolean

    fun adjust(value: Float): Float

    fun fromLong(value: Long): Float

    fun toLong(value: Float): Long

    suspend fun delay(amount: Long): PackedDelta

    /** The scrolled state: whether a scroll runs, and elapsed(delta) dispatches a raw delta and gives what it used. */
    interface Clock {
        fun isPaused(): Boolean

        fun elapsed(delta: Float): Float
    }
}

/** Two floats packed in a Long, x high and y low (Velocity's packing); delta subtracts b from a per axis. */
class PackedDelta(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun delta(a: Long, b: Long): Long {
            val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
            val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

/** What ScopeCloseLambda's kind 0 releases. */
interface ResourceHolder {
    fun release()

    companion object {
        @JvmStatic
        fun release(holder: ResourceHolder) = holder.release()
    }
}

/** A read scope that refuses work once closed, the context its reads run in, and its read. */
interface ClosableScope {
    val closed: AtomicBoolean
    val context: CoroutineContext

    suspend fun read(): Any?
}

/** ScopeCloseLambda's scoped block (kind 5): runs the scope's read. */
class ScopeTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val scope: ClosableScope,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = scope.read()
}

/** The receiver of ActionCollector's block: does the work with the values the block captured. */
interface ActionScope {
    suspend fun perform(scope: CoroutineScope, source: ResultSource, handler: ActionHandler, block: FlowBlock)
}

/** ActionCollector's body: hands the captured values to the receiver. */
object ActionDispatcher {
    @JvmStatic
    suspend fun perform(receiver: ActionScope, scope: CoroutineScope, source: ResultSource, handler: ActionHandler, block: FlowBlock) =
        receiver.perform(scope, source, handler, block)
}

/** Holds the value scaleCoroutine stores. */
interface ScaleOwner {
    val source: Target

    fun interface Target {
        fun setValue(value: Float)
    }
}

/** A progress value scaleCoroutine eases. */
interface ScaleInput {
    val value: Float
}

/** The predictive-back easing (material3's internal PredictiveBack.transform): CubicBezierEasing(0.1, 0.1, 0, 1). */
object ScaleCurve {
    private val easing = CubicBezierEasing(0.1f, 0.1f, 0f, 1f)

    fun transform(progress: Float): Float = easing.transform(progress)
}
