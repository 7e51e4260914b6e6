/*
 * Runs one of twenty-six unrelated coroutine bodies, chosen by the integer kind, each reading its
 * captured values from four untyped slots and casting them to the types that kind expects. The
 * secondary constructors fill the slots in fixed patterns, so a slot's meaning depends entirely on
 * the kind. Several kinds pass work on to other task objects such as ScopedTask, QueuedTask or
 * TimedTask. Kind 9 builds a fresh kind-8 task for each sharing command. Most kinds return Unit,
 * but kinds 16 and 19 return their wrapped action's result, and kind 12 returns null.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams as ChooserParams
import androidx.compose.animation.core.animate as animateValue
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy as FramePolicy
import androidx.compose.ui.unit.IntRect as IntBounds

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.FlowSymbols.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import unnamed.FlowSymbols.DONE
import unnamed.FlowSymbols.NULL
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A suspending task whose behaviour is chosen by [kind]; the four slots hold the values
 * captured for that kind.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(
    val kind: Int,
    var first: Any?,
    var second: Any?,
    var third: Any?,
    val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds a kind-9 task with initialValue in the first slot, started in the second, upstream in
     * the third and shared in the fourth; kind 9 later hands upstream, shared and initialValue on
     * to kind 8 in that order.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : this(9, initialValue, started, upstream, shared)

    /**
     * Builds a kind-22 task with onStart in the second slot, pointerScope in the third and
     * onGesture in the fourth; the first slot stays null.
     */
    constructor(
        pointerScope: PointerScope,
        onGesture: suspend (Any?, Any?) -> Any?,
        onStart: (Any?) -> Any?,
        completion: Continuation<*>?,
    ) : this(22, null, onStart, pointerScope, onGesture)

    /**
     * Builds a kind-23 task holding only the dispatcher, in the fourth slot.
     */
    constructor(dispatcher: UpdateDispatcher, completion: Continuation<*>?) : this(23, null, null, null, dispatcher)

    /**
     * Two-value form that fills the third and fourth slots and leaves the first two null.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, null, third, fourth)

    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * The argument is whatever the caller resumes with, for example a CoroutineScope, a DragScope,
     * a ChannelResult or a SharingCommand, and each branch casts it only if its kind uses it.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {

            // coroutineScope suspends until ScopedTask and every child it launches have finished,
            // and a failing child cancels the rest.
            0 -> coroutineScope(
                ScopedTask(
                    value as EventScope,
                    second as (Any?) -> Any?,
                    third as ScopedEventHandler,
                    fourth as ScopedEventState,
                    null,
                    0
                )
            )

            1 -> {
                val animated = second as AnimatedValue
                // When the target already equals the requested value, nothing animates and the
                // callback in the fourth slot is not invoked either.
                if (first == animated.targetValue) return Unit
                // The motion spec is read from its state at call time, so the latest spec applies;
                // afterwards the optional callback, also read from state, receives the animated
                // value, and a null callback is skipped.
                animated.animateTo(first, (third as ValueState).value as MotionSpec)
                ((fourth as ValueState).value as ((Any?) -> Any?)?)?.invoke(animated.value)
                Unit
            }

            2 -> {
                val model = first as ResourceModel
                // The model itself is passed into ResourceTask along with the resources and
                // context, so the queued work can reach the model's state.
                model.store.queue.run(ResourceTask(second as Resources, third as TextResources, model, fourth as Context, 0))
                Unit
            }

            3 -> {
                (first as TextModel).queue.run(QueuedTask(second as TextEntry, third as TextResources, fourth as String, 1))
                Unit
            }

            4 -> {
                val handler = first as ScrollCaptureHandler
                val area = third as Rect
                // The platform Rect is copied field by field into IntBounds; for example Rect(0,
                // 0, 100, 50) becomes IntBounds(0, 0, 100, 50), and the bounds returned by
                // captureImage are converted back to a Rect for the consumer.
                val bounds = handler.captureImage(
                    second as ScrollCaptureSession,
                    IntBounds(area.left, area.top, area.right, area.bottom)
                )
                (fourth as Consumer<Rect>).accept(toPlatformRect(bounds))
                Unit
            }

            5 -> {
                val dragScope = value as DragScope
                (second as DragEventStream).collect(DragEventHandler(dragScope, third as DragNode, fourth as Orientation))
                Unit
            }

            6 -> {
                val scope = value as CoroutineScope
                val onDragEnd = (second as DragNode).onDragEnd
                // Scaling by 1.0f leaves the velocity unchanged; then only one axis is used, so a
                // velocity of (30, -120) with Vertical orientation passes -120 to onDragEnd, and
                // any other orientation passes 30.
                val velocity = VelocityMath.times(1.0f, (third as DragEndEvent).velocity)
                val orientation = fourth as Orientation
                val amount = if (orientation == Orientation.Vertical) VelocityMath.y(velocity) else VelocityMath.x(velocity)
                onDragEnd.invoke(scope, amount)
                Unit
            }

            7 -> {
                // Remembers the latest value; once the channel fails, rethrows its cause or emits the last value.
                val result = value as ChannelResult<Any?>
                val lastValue = third as Ref.ObjectRef<Any?>
                val downstream = fourth as FlowCollector<Any?>
                // Each successful element overwrites the ref, so only the most recent value is
                // kept.
                result.onSuccess { lastValue.element = it }
                // ChannelResult reports failure for both a closed and a failed channel, so any
                // plain success stops here.
                if (!result.isFailure) return Unit
                // A close with no cause yields a null exception and falls through to emitting the
                // remembered value.
                result.exceptionOrNull()?.let { throw it }
                val last = lastValue.element
                // A null element means nothing was received; the NULL marker stands for a received
                // null and is turned back into null before emitting.
                if (last != null) {
                    downstream.emit(if (last !== NULL) last else null)
                }
                // DONE is stored so code sharing this ref can tell the stream has ended.
                lastValue.element = DONE
                Unit
            }

            8 -> {
                val upstream = second as Flow<Any?>
                val shared = third as MutableSharedFlow<Any?>
                val initialValue = fourth
                // SharingCommand ordinals are START, STOP and STOP_AND_RESET_REPLAY_CACHE in that
                // order.
                when ((value as SharingCommand).ordinal) {
                    // START collects upstream into the shared flow until collectLatest cancels it
                    // on the next command, which is why STOP needs no work here.
                    0 -> upstream.collect(shared)
                    1 -> {}
                    // Resetting clears the replay cache when no initial value exists, otherwise it
                    // restores the initial value as the replayed one.
                    2 -> if (initialValue === NO_VALUE) shared.resetReplayCache() else shared.tryEmit(initialValue)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            9 -> {
                // Collects the upstream into the shared flow according to the start strategy.
                val started = second as SharingStarted
                val upstream = third as Flow<Any?>
                val shared = fourth as MutableSharedFlow<Any?>
                // Strategies are compared by identity, so only the library's own Eagerly and
                // Lazily singletons take these shortcuts.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started === SharingStarted.Lazily) {
                    // Lazily waits for the first subscription count accepted by CountPredicate and
                    // then collects for good, never stopping.
                    shared.subscriptionCount.first(CountPredicate(2, null))
                    upstream.collect(shared)
                } else {
                    // Other strategies turn subscription counts into commands;
                    // distinctUntilChanged drops repeated commands so they don't restart
                    // collection, and collectLatest cancels the running kind-8 task whenever a new
                    // command arrives.
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command -> SuspendTask(upstream, shared, first, null, 8).invoke(command) }
                }
                Unit
            }

            10 -> {
                (first as RequestModel).queue.run(QueuedTask(second as EntryGroup, third as TextResources, fourth as String, 3))
                Unit
            }

            11 -> {
                val model = first as RequestModel
                // The service result picks the event: any DetailedResult sends DetailedEvent,
                // while PlainResult is matched by equality and sends PlainEvent.
                val result = model.service.submit(second as String, third as RequestParams, fourth as String) as RequestResult
                when (result) {
                    is DetailedResult -> model.events.send(DetailedEvent)
                    PlainResult -> model.events.send(PlainEvent)
                }
                Unit
            }

            12 -> {
                // Runs frame callbacks forever, pausing while the scale is zero.
                val scope = value as CoroutineScope
                // The scale starts at 1 so the first pass runs a frame instead of pausing.
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                while (true) {
                    // A new FrameStep is built each pass but shares the same scale ref, which the
                    // step may set to zero.
                    val step = FrameStep(third as ValueState, fourth as FrameTarget, scale, scope, 2)
                    // When the context carries a FramePolicy, unsupportedFramePolicy is called and
                    // the loop ends, which is the only way this kind returns.
                    if (coroutineContext[FramePolicy.Key] != null) {
                        unsupportedFramePolicy()
                        break
                    }
                    frameClockOf(coroutineContext).withFrameNanos(step)
                    // At scale zero no frames run; the loop suspends until the scope-reading flow
                    // yields a value accepted by ScalePredicate.
                    if (scale.element == 0.0f) {
                        flowOfState(ScopeReader(21, scope)).first(ScalePredicate(2, null))
                    }
                }
                null
            }

            13 -> {
                val scope = value as CoroutineScope
                val state = second as SeekState
                val target = third as TargetState
                val progress = state.progress
                // A different target seeks under the state's mutex, so only one seek runs at a
                // time; when no clock is set, nothing happens.
                if (state.currentTarget.value != target) {
                    val clock = state.clock
                    if (clock != null) {
                        runExclusive(state.mutex, SeekTask(state, target, clock, null, 0))
                    }
                } else {
                    // Nanoseconds become milliseconds by integer division, for example 500,000,000
                    // ns gives 500 ms.
                    val durationMillis = ((fourth as TransitionClock).durationNanos.value as Number).toLong() / 1000000L
                    val start = progress.floatValue
                    // The tween lasts progress times the full duration, so at progress 0.4 over
                    // 500 ms it lasts 200 ms and returns toward zero at the full-duration pace.
                    val spec = tweenSpec((progress.floatValue * durationMillis).toInt())
                    animateValue(start, 0.0f, 0.0f, spec, ProgressTask(scope, state, target, 11))
                }
                Unit
            }

            14 -> {
                val callback = fourth as GeolocationPermissions.Callback
                val origin = third as String
                val permission = MediaResource.Location
                // When the request is cancelled, the callback is still answered with a denial that
                // is not retained before the cancellation is rethrown, so the WebView always gets
                // an answer.
                val granted = try {
                    val bridge = first as PermissionHelper
                    val page = second as WebViewEntry
                    bridge.permissions.requestPermissions(page.key, page.profile, page.config, origin, setOf(permission)) as Set<*>
                } catch (e: CancellationException) {
                    callback.invoke(origin, false, false)
                    throw e
                }
                // Location counts as granted only if the returned set contains it, and the
                // decision is never retained.
                callback.invoke(origin, granted.contains(permission), false)
                Unit
            }

            15 -> {
                val callback = fourth as ValueCallback<Array<Uri>?>
                // WebView expects onReceiveValue to be called for every chooser, so cancellation
                // answers null before rethrowing.
                val uris = try {
                    val chooser = (first as PermissionHelper).fileChooser
                    chooser.choose(FileChooserRequest((second as WebViewEntry).key, third as ChooserParams)) as List<Uri>?
                } catch (e: CancellationException) {
                    callback.onReceiveValue(null)
                    throw e
                }
                // A null list from the chooser is passed on as null, not as an empty array.
                callback.onReceiveValue(uris?.toTypedArray())
                Unit
            }

            16 -> {
                // Reuses a live classifier or waits briefly for a new one, then runs the action with a time limit.
                val holder = third as ClassifierHolder
                // The lock lets only one caller at a time check or replace the classifier, so
                // concurrent callers don't each create one.
                val classifier = holder.lock.withLock {
                    val current = holder.classifier
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        // A new classifier gets at most 300 ms; on timeout this yields null, and
                        // the action below still runs with the null.
                        withTimeoutOrNull(
                            300L.toDuration(DurationUnit.MILLISECONDS),
                            ClassifierTask(7, null, holder)
                        ) as TextClassifier?
                    }
                }
                // The action gets 200 ms, and its result, or null on timeout, is what this kind
                // returns.
                withTimeoutOrNull(
                    200L.toDuration(DurationUnit.MILLISECONDS),
                    TimedTask(classifier, fourth as suspend (Any?) -> Any?, null, 9)
                )
            }

            17 -> {
                (third as Mutex).withLock {
                    // Holding the mutex across the whole coroutineScope means one run, including
                    // its children, finishes before the next begins.
                    coroutineScope(TimedTask(10, null, fourth as suspend (Any?) -> Any?))
                }
                Unit
            }

            18 -> {
                val scope = value as CoroutineScope
                // Main.immediate runs the block without re-dispatching when the caller is already
                // on the main thread.
                withContext(
                    Dispatchers.Main.immediate,
                    MainThreadTask(second as ViewHost, third as ViewEvent, scope, fourth as suspend (Any?) -> Any?, null, 4)
                )
                Unit
            }

            19 -> {
                // Cancels and awaits the previous run before starting this one.
                val scope = value as CoroutineScope
                val ref = third as AtomicReference<RunningTask?>
                // The input is computed from the scope and paired with this coroutine's job before
                // anything is published.
                val current = RunningTask(scope.coroutineContext.job, (second as (Any?) -> Any?).invoke(scope))
                // getAndSet publishes this run first, so a later caller will cancel this one
                // rather than the older run.
                val previous = ref.getAndSet(current)
                if (previous != null) {
                    // Cancelling and then joining ensures the previous run has fully finished
                    // before this one's action starts.
                    previous.job.cancel(null)
                    previous.job.join()
                }
                try {
                    (fourth as suspend (Any?) -> Any?).invoke(current.input)
                } finally {
                    // The ref is cleared only while it still holds this run; if a newer run has
                    // replaced it, the loop ends and leaves the newer entry in place.
                    while (!ref.compareAndSet(current, null) && ref.get() === current) {
                    }
                }
            }

            20 -> {
                (first as ContextModel).queue.run(QueuedTask(second as TextResources, third as Resources, fourth as Context, 4))
                Unit
            }

            21 -> {
                (first as ListModel).queue.run(QueuedTask(second as TextResources, third as Resources, fourth as ArrayList<*>, 5))
                Unit
            }

            22 -> {
                val scope = value as CoroutineScope
                val pointerScope = third as PointerScope
                // A fresh GestureTracker is made for each invocation, so tracking state is not
                // shared between calls.
                awaitGestures(
                    pointerScope,
                    GestureTask(
                        scope,
                        GestureTracker(pointerScope),
                        fourth as suspend (Any?, Any?) -> Any?,
                        second as (Any?) -> Any?,
                        null
                    )
                )
                Unit
            }

            23 -> {
                // Applies queued updates while the scope is active.
                val scope = value as CoroutineScope
                val dispatcher = fourth as UpdateDispatcher
                try {
                    while (scope.coroutineContext.isActive) {
                        // The target is read before receive suspends, so each update is applied to
                        // the target seen when waiting began.
                        val target = dispatcher.target
                        val update = dispatcher.updates.receive() as Update
                        dispatcher.apply(target, update)
                    }
                } finally {
                    // The worker is cleared however the loop ends, including cancellation while
                    // waiting in receive.
                    dispatcher.worker = null
                }
                Unit
            }

            24 -> {
                val cleaner = second as WebDataClearer
                try {
                    cleaner.removeCookiesForDomain(third as ServiceConfig, fourth as String)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RuntimeException) {
                    cleaner.config.w("WebData", "WebView unavailable; nothing cleared", e)
                }
                Unit
            }

            else -> {
                val session = second as RenderSession
                val registry = third as ListenerRegistry
                val listener = fourth as SessionListener
                // The holder may be absent; when present, it gets a scope built from the session's
                // scope context before the session runs.
                val holder = (first as Ref.ObjectRef<*>).element as SessionHolder?
                if (holder != null) {
                    holder.scope = CoroutineScope(session.scopeContext)
                }
                try {
                    // The session task runs in the session's context but is given the frame clock
                    // of the caller's context.
                    withContext(
                        session.context,
                        ScopedTask(session, SessionTask(session, null), frameClockOf(coroutineContext), null, 7)
                    )
                } finally {
                    // The listener is removed whether the session completes, fails or is
                    // cancelled.
                    registry.listeners().remove(listener)
                }
                Unit
            }
        }
    }
}
