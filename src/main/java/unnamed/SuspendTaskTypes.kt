/*
 * The types SuspendTask's kinds cast their slots to, and the blocks they build: library values by their real
 * Compose types (aliases), the library's private helpers as small classes doing the kind's step, and the contracts
 * (interfaces) of the objects whose implementation lives with their owner.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.Velocity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ---- Library values under their real types -------------------------------------------------------------------

/** A Compose State read for its current value. */
typealias ValueState = State<Any?>

/** Kind 1: the animatable value and its spec. */
typealias AnimatedValue = Animatable<Any?, AnimationVector>

typealias MotionSpec = AnimationSpec<Any?>

/** Kind 5: the drag events a draggable node receives. */
typealias DragEventStream = Flow<Any?>

// ---- Merged blocks -----------------------------------------------------------------------------------------------

/** Suspend blocks run in a coroutine scope, by kind: 0 the handler's scoped body (kind 0), 7 a session task with the caller's frame clock, 16 a load task (FetchLocationLambda). */
class ScopedTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> (third as ScopedEventHandler).handle(scope, first as EventScope, second as (Any?) -> Any?, fourth as ScopedEventState)
        7 -> {
            val task = second as suspend (CoroutineScope) -> Any?
            withContext(third as MonotonicFrameClock) { task.invoke(this) }
        }
        16 -> (second as suspend (CoroutineScope) -> Any?).invoke(scope)
        else -> throw IllegalStateException("ScopedTask kind $kind is not written")
    }
}

/** Kinds 9 (run the action on the classifier) and 10 (run the action in the scope) under a time limit or a lock. */
class TimedTask(
    @JvmField val input: Any?,
    @JvmField val action: suspend (Any?) -> Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(kind: Int, completion: Continuation<*>?, action: suspend (Any?) -> Any?) : this(null, action, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        9 -> action.invoke(input)
        else -> action.invoke(scope)
    }
}

/** Kind 7: makes a classifier off the main thread and keeps it in the holder. */
class ClassifierTask(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val holder: ClassifierHolder) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifier = withContext(Dispatchers.IO) { holder.createClassifier() }
        holder.classifier = classifier
        return classifier
    }
}

/** A shared text classifier; lock guards its replacement. */
interface ClassifierHolder {
    val lock: Mutex
    var classifier: TextClassifier?

    fun createClassifier(): TextClassifier
}

/** `first { it > 0 }` on a subscription count (kind 2). */
class CountPredicate(@JvmField val kind: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}

/** `first { it > 0f }` on a duration scale (kind 2). */
class ScalePredicate(@JvmField val kind: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}

/** Reads the animation duration scale of the scope's context (kind 21); 1 when the context sets none. */
class ScopeReader(@JvmField val kind: Int, @JvmField val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = durationScaleOf(scope.coroutineContext)
}

private fun durationScaleOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

/**
 * One frame of an infinite animation (kind 2): when the duration scale changed the animations restart from this
 * frame; at scale 0 they jump to their end, else they advance. A tooling override in [override] holds them still.
 */
class FrameStep(
    @JvmField val override: State<Any?>,
    @JvmField val target: FrameTarget,
    @JvmField val scale: Ref.FloatRef,
    @JvmField val scope: CoroutineScope,
    @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (override.value != null) return
        val current = durationScaleOf(scope.coroutineContext)
        if (current != scale.element) {
            target.restart(frameTimeNanos)
            scale.element = current
        }
        if (current == 0f) {
            target.skipToEnd()
        } else {
            target.onFrame(frameTimeNanos, current)
        }
    }
}

/** The animations an infinite loop drives. */
interface FrameTarget {
    fun restart(frameTimeNanos: Long)

    fun skipToEnd()

    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** Kind 11: each animated value becomes the seek progress. */
class ProgressTask(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: SeekState,
    @JvmField val target: TargetState,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.progress.floatValue = value
    }
}

/** Kind 0: animate the seekable state to the target with its clock. */
class SeekTask(
    @JvmField val state: SeekState,
    @JvmField val target: TargetState,
    @JvmField val clock: TransitionClock,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        state.animateTo(target, clock)
        return Unit
    }
}

/** Kind 4: the view's handler runs the work on the main thread for the event. */
class MainThreadTask(
    @JvmField val host: ViewHost,
    @JvmField val event: ViewEvent,
    @JvmField val scope: CoroutineScope,
    @JvmField val action: suspend (Any?) -> Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(main: CoroutineScope): Any? = host.dispatch(event, scope, action)
}

/** Kind 7 of the session: runs the session's body. */
class SessionTask(@JvmField val session: RenderSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        session.run(scope)
        return Unit
    }
}

/**
 * One pointer gesture (kind 22): from the first down, each pointer event goes to the tracker and then to onGesture
 * (launched in [scope]) until every pointer is up; onStart gets the down position.
 */
class GestureTask(
    @JvmField val scope: CoroutineScope,
    @JvmField val tracker: GestureTracker,
    @JvmField val onGesture: suspend (Any?, Any?) -> Any?,
    @JvmField val onStart: (Any?) -> Any?,
    completion: Continuation<*>?,
) {
    suspend fun AwaitPointerEventScope.gesture() {
        val down = awaitFirstDown(requireUnconsumed = false)
        tracker.reset()
        tracker.add(down)
        onStart.invoke(down.position)
        do {
            val event = awaitPointerEvent()
            for (change in event.changes) {
                tracker.add(change)
            }
            // The pointer scope may only await pointer events, so the handler runs in the gesture's scope.
            scope.launch { onGesture.invoke(event, tracker) }
        } while (event.changes.any { it.pressed })
    }
}

/** The velocity of one gesture's pointer moves. */
class GestureTracker(@JvmField val pointerScope: PointerInputScope) {
    private val velocity = VelocityTracker()

    fun add(change: PointerInputChange) {
        velocity.addPointerInputChange(change)
    }

    fun reset() {
        velocity.resetTracking()
    }

    fun velocity(): Velocity = velocity.calculateVelocity()
}

/** A drag moved by delta (an event of DragEventStream). */
class DragDelta(val delta: Offset)

/** Kind 5: applies each drag delta along the node's orientation. */
class DragEventHandler(
    @JvmField val dragScope: DragScope,
    @JvmField val node: DragNode,
    @JvmField val orientation: Orientation,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DragDelta) {
            dragScope.dragBy(if (orientation == Orientation.Vertical) value.delta.y else value.delta.x)
        }
    }
}

/** A draggable node: onDragEnd gets the end velocity along its orientation. */
interface DragNode {
    val onDragEnd: suspend (CoroutineScope, Float) -> Unit
}

class DragEndEvent(val velocity: Velocity)

object VelocityMath {
    @JvmStatic
    fun times(factor: Float, velocity: Velocity): Velocity = velocity * factor

    @JvmStatic
    fun x(velocity: Velocity): Float = velocity.x

    @JvmStatic
    fun y(velocity: Velocity): Float = velocity.y
}

// ---- Functions ---------------------------------------------------------------------------------------------------

fun toPlatformRect(bounds: IntRect): Rect = bounds.toAndroidRect()

fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext")

/** An infinite animation under an InfiniteAnimationPolicy: the policy stops it. */
fun unsupportedFramePolicy() {
    throw CancellationException("Infinite animations are stopped by the InfiniteAnimationPolicy")
}

fun flowOfState(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

fun tweenSpec(durationMillis: Int): TweenSpec<Float> = tween(durationMillis)

suspend fun runExclusive(mutex: Mutex, task: suspend () -> Any?): Any? = mutex.withLock { task.invoke() }

suspend fun awaitGestures(scope: PointerInputScope, task: GestureTask) {
    scope.awaitEachGesture { with(task) { gesture() } }
}

// ---- Contracts of the objects the kinds act on ------------------------------------------------------------------

interface EventScope

interface ScopedEventState

fun interface ScopedEventHandler {
    suspend fun handle(scope: CoroutineScope, events: EventScope, action: (Any?) -> Any?, state: ScopedEventState): Any?
}

/** Text resources a queued task reads. */
interface TextResources

interface TextEntry

interface EntryGroup

/** A model's work queue: each task runs in order. */
fun interface TaskQueue {
    suspend fun run(task: Any)
}

/** A request to load resources for the model (kind 2). */
class ResourceTask(
    @JvmField val resources: Resources,
    @JvmField val texts: TextResources,
    @JvmField val model: ResourceModel,
    @JvmField val context: Context,
    @JvmField val kind: Int,
)

/** A queued request of kind 1, 3, 4 or 5 with its three values. */
class QueuedTask(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int)

interface ResourceStore {
    val queue: TaskQueue
}

interface ResourceModel {
    val store: ResourceStore
}

interface TextModel {
    val queue: TaskQueue
}

interface ContextModel {
    val queue: TaskQueue
}

interface ListModel {
    val queue: TaskQueue
}

interface RequestParams

sealed interface RequestResult

class DetailedResult(@JvmField val detail: Any?) : RequestResult

object PlainResult : RequestResult

object DetailedEvent

object PlainEvent

fun interface RequestService {
    suspend fun submit(text: String, params: RequestParams, tag: String): Any?
}

interface RequestModel {
    val queue: TaskQueue
    val service: RequestService
    val events: SendChannel<Any>
}

fun interface ScrollCaptureHandler {
    suspend fun captureImage(session: ScrollCaptureSession, bounds: IntRect): IntRect
}

interface TargetState

/** A transition's clock: its total duration. */
interface TransitionClock {
    val durationNanos: State<Long>
}

/** A seekable transition: progress toward currentTarget, animated under mutex with clock. */
interface SeekState {
    val progress: MutableFloatState
    val currentTarget: State<Any?>
    val clock: TransitionClock?
    val mutex: Mutex

    suspend fun animateTo(target: TargetState, clock: TransitionClock)
}

interface ViewEvent

fun interface ViewHost {
    suspend fun dispatch(event: ViewEvent, scope: CoroutineScope, action: suspend (Any?) -> Any?): Any?
}

/** The job of a run and its input (kind 19). */
class RunningTask(@JvmField val job: Job, @JvmField val input: Any?)

interface Update

/** Applies queued updates to its target while a worker runs. */
interface UpdateDispatcher {
    val target: Any?
    val updates: ReceiveChannel<Any?>
    var worker: Job?

    fun apply(target: Any?, update: Update)
}

interface RenderSession {
    val scopeContext: CoroutineContext
    val context: CoroutineContext

    suspend fun run(scope: CoroutineScope)
}

interface SessionListener

fun interface ListenerRegistry {
    fun listeners(): MutableCollection<SessionListener>
}

interface SessionHolder {
    var scope: CoroutineScope?
}
