/*
 * The parts MultiTypeHolder.kt's roles use that have no Kotlin-reachable twin: small own types
 * where the library keeps the member private or internal (Java bridge: HolderAccess), the
 * helpers it calls, and the app types of its link (kind 11) and check (kinds 8, 21, 26)
 * roles.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.ServiceWorkerWebSettings
import androidx.collection.MutableObjectIntMap
import androidx.collection.OrderedScatterSet
import androidx.collection.ScatterMap
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.webkit.internal.WebViewGlueCommunicator
import androidx.webkit.internal.WebViewProviderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import java.util.Locale

// ---- Flow role (collectInto): a flow collected in the compiler's calling form ----

/** A flow whose collect is written as the compiler calls it (the continuation last). */
interface FlowSource {
    fun collectInto(sink: FlowCollector<Any?>?, step: Continuation<Any?>?): Any?
}

/** A map operator's transform of each value. */
typealias Transform = suspend (Any?) -> Any?

/** Merged flow collectors: kind 5 sends each value through the transform to the downstream sink. */
class ForwardingSink(private val kind: Int, private val sink: FlowCollector<Any?>?, private val transform: Transform?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> sink!!.emit(transform!!(value))
            else -> throw IllegalStateException("ForwardingSink kind $kind")
        }
    }
}

// ---- Instant parse failure role (toInstant); the stdlib's parse result and exception are internal ----

/** The outcome of parsing an Instant. */
interface InstantResult {
    @OptIn(ExperimentalTime::class)
    fun toInstant(): Instant
}

/** The stdlib's (internal) InstantFormatException: a text that is not an Instant. */
class InstantFormatException(message: String) : IllegalArgumentException(message)

// ---- Cancel role (kind 10) ----

/** Something that can be cancelled. */
fun interface Cancellable {
    fun cancel()
}

// ---- List role (values, isAvailable) ----

/** A source of a list of values. */
interface ValueProvider {
    fun values(key: Int?): List<*>

    fun isAvailable(): Boolean
}

// ---- Node dispatch role (kind 9) ----

/** The node kinds this node has (Modifier.Node.kindSet, internal). */
val Modifier.Node.kindMask: Int get() = HolderAccess.kindSet(this)

/** The node kinds of this node and the nodes after it (aggregateChildKindSet, internal). */
val Modifier.Node.aggregateMask: Int get() = HolderAccess.aggregateChildKindSet(this)

/** The next node of the chain (Modifier.Node.child, internal). */
val Modifier.Node.next: Modifier.Node? get() = HolderAccess.child(this)

/** The first node this node delegates to (internal in ui). */
val DelegatingNode.delegate: Modifier.Node? get() = HolderAccess.delegate(this)

// ---- Slot reuse role (kind 4): SubcomposeSlotReusePolicy over the internal set and map fields ----

val SubcomposeSlotReusePolicy.SlotIdsSet.backing: OrderedScatterSet<Any?> get() = HolderAccess.slotSet(this)

val OrderedScatterSet<*>.elements: Array<Any?> get() = HolderAccess.elements(this)

/** The insertion-order links of the set (its nodes array). */
val OrderedScatterSet<*>.links: LongArray get() = HolderAccess.nodes(this)

val OrderedScatterSet<*>.head: Int get() = HolderAccess.head(this)

fun MutableObjectIntMap<Any?>.indexOf(key: Any?): Int = HolderAccess.findKeyIndex(this, key)

/** The map's value array (read at an index from indexOf). */
val MutableObjectIntMap<Any?>.amounts: IntArray get() = HolderAccess.intValues(this)

/** Stores [value] under [key]. */
fun MutableObjectIntMap<Any?>.put(value: Int, key: Any?) {
    set(key, value)
}

// ---- Animation role (default kind): LazyLayoutScrollDeltaBetweenPasses ----

/** The float animation parts the holder builds its AnimationState from. */
object AnimationDefaults {
    @JvmField
    val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** AnimationState.copy with the default mask of the compiled call (bit 1: keep the velocity). */
    @JvmStatic
    fun copyState(state: AnimationState<Float, AnimationVector1D>, value: Float, velocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        if ((mask and 2) != 0) state.copy(value = value) else state.copy(value = value, velocity = velocity)
}

/** AnimationState's constructor in its default-argument form (bit 2: no velocity vector). */
fun AnimatedState(
    converter: TwoWayConverter<Float, AnimationVector1D>,
    initialValue: Float,
    velocity: AnimationVector1D?,
    mask: Int
): AnimationState<Float, AnimationVector1D> =
    AnimationState(converter, initialValue, if ((mask and 4) != 0) null else velocity)

/** The state behind AnimationState.value (the animation state itself is that State). */
val AnimationState<Float, AnimationVector1D>.valueHolder: State<Float> get() = this

/** Merged suspend blocks of the holder: kind 8 springs the scroll delta back to zero. */
class AnimationTask(private val kind: Int, completion: Any?, private val holder: MultiTypeHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val animated = holder.state as AnimationState<Float, AnimationVector1D>
                animated.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
            }
            else -> throw IllegalStateException("AnimationTask kind $kind")
        }
    }
}

/** BuildersKt.launch in its default-argument form (bit 0: no context; the start is always DEFAULT). */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope!!.launch(if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context, block = block)
}

/** Density.toPx of a Dp given as its Float value. */
fun Density.toPx(dp: Float): Float = dp * density

/** Snapshot.withoutReadObservation's steps (internal in runtime). */
object Snapshots {
    @JvmStatic
    fun current(): Snapshot? = HolderAccess.currentSnapshot()

    @JvmStatic
    fun enter(snapshot: Snapshot?): Snapshot = HolderAccess.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun restore(snapshot: Snapshot?, previous: Snapshot, readObserver: Function1<Any, Unit>?) {
        HolderAccess.restoreNonObservable(snapshot, previous, readObserver)
    }

    // For SingleSubscriptionFlowManager: the runtime keeps its global write-observer list private, so
    // this list stands for it, fed by one real registration made the first time the global snapshot is advanced.

    /** Guards globalWriteObservers. */
    @JvmField
    val lock = Any()

    /** The global snapshot (the one current outside any snapshot). */
    @JvmField
    val globalSnapshot: Snapshot = Snapshot.global { Snapshot.current }

    @JvmField
    @Volatile
    var globalWriteObservers: List<Function1<Any, Unit>> = emptyList()

    private val writeDispatch by lazy {
        Snapshot.registerGlobalWriteObserver { value -> globalWriteObservers.forEach { it(value) } }
    }

    /** Advances the global snapshot (sends the pending apply notifications). */
    @JvmStatic
    fun advanceGlobal(snapshot: Snapshot) {
        writeDispatch
        Snapshot.sendApplyNotifications()
    }
}

fun Snapshot.readObserver(): Function1<Any, Unit>? = HolderAccess.readObserver(this)

/** The current value of a state, in the getter form the rendering calls. */
fun <T> State<T>.getValue(): T = value

/** The current value of a state flow, in the getter form the rendering calls. */
fun <T> StateFlow<T>.getValue(): T = value

// ---- Saved-state roles (kinds 18, 19): savedstate's SavedStateRegistryImpl keeps these private ----

/** The registry's store: owner, providers, restored bundle and its flags. */
class SavedStateStore(
    @JvmField val owner: LifecycleOwner,
    private val onAttach: () -> Unit = {}
) {
    @JvmField
    val lock = Any()

    @JvmField
    val providers = androidx.collection.MutableScatterMap<String?, SavedStateRegistry.SavedStateProvider>()

    @JvmField
    var restoredState: Bundle? = null

    @JvmField
    var isRestored = false

    @JvmField
    var isAttached = false

    /** Saving is allowed until the owner stops, and again once it starts. */
    @JvmField
    var isAllowingSave = true

    fun attach() {
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!isAttached) { "SavedStateRegistry was already attached." }
        onAttach()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                isAllowingSave = true
            } else if (event == Lifecycle.Event.ON_STOP) {
                isAllowingSave = false
            }
        })
        isAttached = true
    }
}

fun <K, V> ScatterMap<K, V>.find(key: K): V? = get(key)

val ScatterMap<*, *>.keys: Array<Any?> get() = HolderAccess.keys(this)

val ScatterMap<*, *>.values: Array<Any?> get() = HolderAccess.values(this)

val ScatterMap<*, *>.metadata: LongArray get() = HolderAccess.metadata(this)

fun LifecycleOwner.lifecycle(): Lifecycle = lifecycle

/** savedstate's Recreator provider: the class names to create again after recreation. */
class RecreatorState(registry: MultiTypeHolder) : SavedStateRegistry.SavedStateProvider {
    @JvmField
    val classNames = LinkedHashSet<String>()

    init {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putStringArrayList("classes_to_restore", ArrayList(classNames))
        return bundle
    }
}

/** The component recreated with the owner: lifecycle's handle re-attachment of its view models. */
class RecreatedComponent : SavedStateRegistry.AutoRecreated {
    override fun onRecreated(owner: SavedStateRegistryOwner) {
        HolderAccess.onRecreated(owner)
    }
}

object Bundles {
    /** savedstate's error for a key with no valid saved state (throws). */
    @JvmStatic
    fun missingKey(key: String?) {
        HolderAccess.keyOrValueNotFoundError(key.toString())
    }
}

// ---- Splash role (kind 25) over the app's MainActivity (core-splashscreen's Impl, not on the class path) ----

/** Keeps the splash on screen while true (SplashScreen.KeepOnScreenCondition). */
fun interface ExitHandler {
    fun shouldKeepOnScreen(): Boolean
}

/** Merged small lambdas of the holder: kind 19 is the default condition, which never keeps the splash. */
class KindBox(@JvmField val kind: Int) : ExitHandler {
    override fun shouldKeepOnScreen(): Boolean = false

    companion object {
        @JvmStatic
        fun failWithState(state: Any?, message: String): Nothing = throw IllegalStateException(message + state)
    }
}

/** Kind 0: holds the first frame back until the holder's exit handler lets it go, then removes itself. */
class PreDrawHook(private val holder: MultiTypeHolder, private val view: View, private val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if ((holder.state as ExitHandler).shouldKeepOnScreen()) {
            return false
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}

object ThemeUtils {
    /** The drawable a resolved theme attribute points at (the splash icon). */
    @JvmStatic
    fun applyResource(activity: Activity, resId: Int): Drawable? = activity.theme.getDrawable(resId)
}

// ---- Web roles (kinds 15, 23) ----

/** The service worker settings the controller role keeps (webkit's ServiceWorkerWebSettingsImpl). */
class SettingsBox(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @JvmField
    var settings: ServiceWorkerWebSettings? = null
}

object WebkitGlue {
    @JvmStatic
    val factory: WebViewProviderFactory
        get() = WebViewGlueCommunicator.getFactory()
}

// ---- Kind 28: two fixed-capacity containers ----

class SizedStore(@JvmField val capacity: Int)

class SizedPool(@JvmField val capacity: Int)

// ---- stdlib string helpers ----

object Strings {
    @JvmStatic
    fun containsChar(text: String, char: Char): Boolean = text.contains(char)

    @JvmStatic
    fun trimTrailing(text: String, char: Char): String = text.trimEnd(char)

    @JvmStatic
    fun before(text: String, delimiter: Char, missing: String): String = text.substringBefore(delimiter, missing)

    @JvmStatic
    fun after(text: String, delimiter: Char, missing: String): String = text.substringAfter(delimiter, missing)

    @JvmStatic
    fun afterLast(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun isBlankChar(char: Char): Boolean = char.isWhitespace()

    /** The stdlib's truncateForErrorMessage: at most [max] characters, then "...". */
    @JvmStatic
    fun truncate(max: Int, text: String?): String {
        val value = text.toString()
        return if (value.length <= max) value else value.substring(0, max) + "..."
    }
}

// ---- Link role (kind 11): a typed or tapped URL to a configured service's tab ----

object Results {
    /** kotlin.Result's throwOnFailure (internal) for a frame's stored result. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        HolderAccess.throwOnFailure(result)
    }

    /**
     * True when [host] is [domain] or lies under it, ignoring case and trailing dots; an empty
     * domain matches nothing (the same test process uses to rank the matching domains).
     */
    @JvmStatic
    fun matchesHost(host: String, domain: String?): Boolean {
        if (domain == null) return false
        val h = host.trimEnd('.').lowercase(Locale.ROOT)
        val d = domain.trimEnd('.').lowercase(Locale.ROOT)
        return d.isNotEmpty() && (h == d || h.endsWith(".$d"))
    }

    @JvmStatic
    fun matchesAny(host: String, domains: List<String>): Boolean = domains.any { matchesHost(host, it) }
}

/** What a link must look like: scheme and authority, the ports that may be written, the host. */
object UrlRules {
    @JvmField
    val urlPattern = Regex("^([A-Za-z][A-Za-z0-9+.\\-]*)://([^/?#]*)")

    @JvmField
    val defaultPorts: Map<String, String> = mapOf("http" to "80", "https" to "443")

    @JvmField
    val hostPattern = Regex("[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?)+")
}

object UrlPattern {
    @JvmStatic
    fun match(pattern: Regex, input: String): MatchResult? = pattern.find(input)
}

fun MatchResult.groups(): List<String> = groupValues

fun MatchResult.range(): IntRange = range

/** The last index of a range (inclusive). */
val IntRange.end: Int get() = last

/** OfflinePageManager.resolvePage in its default-argument calling form (bit 2: the default group). */
object LinkResolver {
    @JvmStatic
    fun resolve(
        resolver: OfflinePageManager?,
        serviceId: String,
        source: OpenSource,
        group: String?,
        url: String?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? {
        val pages = resolver!!
        val block: suspend () -> ResolveResult = if ((mask and 4) != 0) {
            { pages.resolvePage(serviceId, source, deepUrl = url) }
        } else {
            { pages.resolvePage(serviceId, source, group!!, url) }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

val ResolveSkipped.instance: ResolveSkipped get() = this

/** The outcome of opening a link: the tab it opened in, or no service for it. */
sealed interface LinkResult

data class LinkFound(@JvmField val value: String) : LinkResult

class LinkNotFound private constructor() : LinkResult {
    companion object {
        @JvmField
        val instance = LinkNotFound()
    }
}

// ---- Check roles (kinds 8, 21, 26) ----

/** What a check of a text gave. */
sealed interface CheckEvent

data class Accepted(@JvmField val text: String?) : CheckEvent

data class Rejected(@JvmField val text: String?) : CheckEvent

/** Where check events go. */
fun interface CheckEventSink {
    fun emit(event: CheckEvent)
}

/** An app check of a text (suspend fun check(text): Boolean) in the compiler's calling form: the continuation last, the suspension marker or the Boolean returned. */
fun interface Checker {
    fun check(text: String?, continuation: Continuation<Any?>): Any?
}
