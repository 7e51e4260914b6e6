/*
 * Holds two untyped slots, source and state, whose contents and meaning are fixed by the kind code
 * chosen at construction. Each constructor sets kind and fills the slots, and each method assumes
 * one role and casts the slots to match, so calling a method on a holder of another kind fails
 * with a ClassCastException. The roles include a float animation driver, a saved-state registry
 * over a SavedStateStore, a depth-sorted dispatcher for pending tree nodes, a filter that caps
 * entries per key, a cancellable wrapper, flow forwarding, URL-to-site resolution, checks that
 * emit events, and activity, autofill and profile-store helpers. Methods of the same role share
 * the slots across calls: performRestore must run before consumeRestoredStateForKey, and animateBy
 * and reset replace the task kept in source.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.ServiceWorkerController
import android.webkit.ServiceWorkerWebSettings
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableOrderedScatterSet
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import androidx.webkit.internal.WebViewFeatureInternal
import com.coplanet.daricheh.MainActivity
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holder whose meaning of [source] and [state] depends on [kind].
 */
class MultiTypeHolder : FlowSource, InstantResult, SubcomposeSlotReusePolicy, Cancellable, ValueProvider, StateSaver {
    /**
     * Selects which constructor branch filled the slots and, in process, which of the two
     * coroutine paths runs; it is val and never changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * First slot; its type depends on kind, for example the SavedStateStore, Cancellable,
     * activity, Context or upstream flow. In the animation role it holds the launched task, which
     * animateBy replaces and reset cancels.
     */
    @JvmField
    var source: Any? = null

    /**
     * Second slot, reassigned by several methods: animateBy and reset put a new AnimatedState
     * here, dispatchPending keeps its reusable node buffer here, autofillManager caches the
     * manager, runOnNextRecreation keeps its RecreatorState, and install stores the exit handler.
     */
    @JvmField
    var state: Any? = null

    /**
     * Allocates default slot contents for kinds 7, 9, 17, 23 and 28; every other kind gets the
     * animation role, with source left null and state an idle AnimatedState at zero.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                source = HashMap<Any?, Any?>()
                state = HashMap<Any?, Any?>()
            }
            9 -> {
                // Starts with 16 slots for the pending nodes that dispatchPending later sorts and
                // drains.
                val nodes = arrayOfNulls<TreeNode>(16)
                source = GrowableArray(nodes)
            }
            17 -> {
                source = LinkedHashMap<Any?, Any?>()
                state = LinkedHashMap<Any?, Any?>()
            }
            23 -> {
                // The non-null assertion throws a NullPointerException when the worker feature
                // object is absent, before the controller is requested.
                WebViewFeatureInternal.SERVICE_WORKER_BASIC_USAGE!!
                source = ServiceWorkerController.getInstance()
                if (source == null) {
                    source = ServiceWorkerController.getInstance()
                }
                val serviceWorkerWebSettings: ServiceWorkerWebSettings =
                    (source as ServiceWorkerController).serviceWorkerWebSettings
                // The service worker settings are wrapped in a kind-17 SettingsBox that becomes
                // the state slot.
                val settingsBox = SettingsBox(17, false)
                settingsBox.settings = serviceWorkerWebSettings
                state = settingsBox
            }
            28 -> {
                source = SizedStore(13)
                state = SizedPool(16)
            }
            else -> {
                // The initial animation state has value zero, a velocity vector built by the float
                // converter, both timestamps at Long.MIN_VALUE and the running flag false;
                // animateBy later reads its value and isRunning.
                val converter = AnimationDefaults.floatConverter
                val zero: Float = 0.0f
                val velocity = converter.convertToVector.invoke(zero) as AnimationVector1D
                state = AnimationState(converter, zero, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
        }
    }

    constructor(kind: Int, source: Any?, state: Any?) {
        this.kind = kind
        this.source = source
        this.state = state
    }

    /**
     * The flag is ignored, and both slots stay null until a method assigns them.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.kind = kind
    }

    /**
     * Saved-state registry role: the store is the source, and a kind-18 holder over the same store
     * becomes the state.
     */
    constructor(store: SavedStateStore?) {
        kind = 19
        source = store
        state = MultiTypeHolder(18, store)
    }

    /**
     * The state comes from StateFactory, and currentModifier later reads it as a ValueState.
     */
    constructor(node: TreeNode?, modifier: MeasurePolicy?) {
        kind = 2
        source = node
        state = androidx.compose.runtime.mutableStateOf(modifier)
    }

    /**
     * The AtomicInteger starts at 0; cancel forwards to the target whenever this value is not 1.
     */
    constructor(target: Cancellable?) {
        kind = 10
        source = target
        state = AtomicInteger(0)
    }

    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    /**
     * Profile-store role, created by the companion getInstance, with an empty HashMap as state.
     */
    constructor(profileStore: ProfileStoreBoundaryInterface?) {
        kind = 15
        state = HashMap<Any?, Any?>()
        source = profileStore
    }

    constructor(config: TabStore, checker: Checker) {
        kind = 8
        source = config
        state = checker
    }

    /**
     * Link-resolution role used by the kind-11 branch of process: the config provides the sites
     * and the resolver performs the lookup.
     */
    constructor(config: TabStore, resolver: OfflinePageManager?) {
        kind = 11
        source = config
        state = resolver
    }

    constructor(sink: CheckEventSink) {
        kind = 21
        source = sink
    }

    /**
     * Check role used by the non-11 branch of process: the source must be the Checker and the
     * state the CheckEventSink, so the slot order matters here.
     */
    constructor(checker: Checker, sink: CheckEventSink) {
        kind = 26
        source = checker
        state = sink
    }

    /**
     * Per-key filtering role: filter counts keys in the MutableObjectIntMap, and sameKey compares the keys
     * the selector produces.
     */
    constructor(selector: KeySelector?) {
        kind = 4
        source = selector
        state = MutableObjectIntMap<Any?>()
    }

    constructor(spec: Any?, extras: Any?) {
        kind = 22
        source = spec
        state = extras
    }

    /**
     * The activity serves applyTheme and install; the KindBox placeholder stays in state until
     * install replaces it with the handler.
     */
    constructor(activity: MainActivity?) {
        kind = 25
        source = activity
        state = KindBox(19)
    }

    /**
     * Cancels any running animation task, builds the next AnimatedState shifted by delta and
     * launches a new AnimationTask that is stored in source. When the current state is running,
     * the new value is the current value minus delta with zero velocity. When it is idle, the
     * animation starts fresh at -delta. For example, a running value of -3 and a delta of 5 give
     * -8.
     */
    fun animateBy(delta: Float, density: Density, scope: CoroutineScope?) {
        // Only deltas larger than one unit converted to pixels get past this check; zero, negative
        // and smaller deltas return without touching either slot.
        if (delta <= density.toPx(1.0f)) {
            return
        }
        // The current snapshot is entered so the state value is read consistently, and the finally
        // block always restores the previous snapshot and read observer, even when a cast throws.
        val snapshot = Snapshots.current()
        val readObserver: Function1<Any, Unit>? = if (snapshot != null) snapshot.readObserver() else null
        val previous = Snapshots.enter(snapshot)
        try {
            val current = ((state as AnimationState<Float, AnimationVector1D>).valueHolder.getValue() as Number).toFloat()
            val task: Job? = source as Job?
            task?.cancel(null)
            val animated = state as AnimationState<Float, AnimationVector1D>
            if (animated.isRunning) {
                state = AnimationDefaults.copyState(animated, current - delta, 0.0f, 30)
            } else {
                state = AnimatedState(AnimationDefaults.floatConverter, -delta, null, 60)
            }
            // The new task is kept in source so the next animateBy or reset can cancel it.
            source = Launcher.launch(scope, null, AnimationTask(8, null, this), 3)
        } finally {
            Snapshots.restore(snapshot, previous, readObserver)
        }
    }

    /**
     * Returns the upstream list unchanged when the ListState start is negative. Otherwise it puts
     * the values built from start, and from the value at that position, in front of the upstream
     * list.
     */
    override fun values(key: Int?): List<*> {
        val list = (source as ValueProvider).values(null)
        val listState = state as ListState
        val start = listState.start
        if (start < 0) {
            return list
        }
        return NodeUtils.concat(
            NodeUtils.buildValues(listState, key, start, listState.valueAt(listState.base, start)),
            list
        )
    }

    /**
     * Runs a suspend state machine by hand. Label 0 is the first entry: it wraps the sink in a
     * kind-5 ForwardingSink that uses state as the transform, sets label 1 and collects from the
     * upstream source. If the upstream suspends, the suspension marker is returned; the later
     * resume lands in the label-1 branch, which only checks the stored result for failure before
     * returning Unit.
     */
    override fun collectInto(sink: FlowCollector<Any?>?, step: Continuation<Any?>?): Any? {
        // Reuse the resumed frame when it carries the resume flag, otherwise start a new one.
        val frame: CollectFrame = if (step is CollectFrame && (step.label and Int.MIN_VALUE) != 0) {
            // Clearing the flag bit leaves the plain label, so the frame is treated as resumed and
            // not started again.
            step.label -= Int.MIN_VALUE
            step
        } else {
            CollectFrame(this, step)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val upstream = source as FlowSource
            val forwarding = ForwardingSink(5, sink, state as Transform?)
            // The label is set before the call so that a resume after suspension takes the label-1
            // branch and does not collect a second time.
            frame.label = 1
            val outcome = upstream.collectInto(forwarding, frame)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * restore and save form a saver pair: restore delegates to the state slot as a one-argument
     * call, and save delegates to the source slot as a two-argument call.
     */
    override fun restore(value: Any?): Any? {
        return (state as Function1<Any?, Any?>).invoke(value)
    }

    override fun cancel() {
        // compareAndSet(1, 1) succeeds only when the value already equals 1 and leaves it
        // unchanged, so the target is cancelled every time the value is anything else.
        if (!(state as AtomicInteger).compareAndSet(1, 1)) {
            (source as Cancellable).cancel()
        }
    }

    /**
     * The tally is cleared on every call, so the counts apply only to the current pass. Entries
     * are visited in link order and counted by key: the first seven entries with a key are kept,
     * and each later one is removed. A removed entry does not raise the count, so the count stays
     * at 7.
     */
    override fun getSlotsToRetain(entries: SubcomposeSlotReusePolicy.SlotIdsSet) {
        val tally = state as MutableObjectIntMap<Any?>
        tally.clear()
        val set = entries.backing as MutableOrderedScatterSet<*>
        val elements = set.elements
        val links = set.links
        var index = set.head
        // Walk the insertion-ordered links; drop an entry once its key has been seen seven times.
        while (index != Int.MAX_VALUE) {
            // The next index is taken from the upper bits of the link before the element may be
            // removed, so removing it does not break the walk; Int.MAX_VALUE marks the end.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (source as KeySelector).keyOf(element)
            val slot = tally.indexOf(key)
            var count = if (slot >= 0) tally.amounts[slot] else 0
            if (count == 7) {
                entries.remove(element)
            } else {
                count++
                tally.put(count, key)
            }
            index = next
        }
    }

    override fun isAvailable(): Boolean {
        return (source as ValueProvider).isAvailable()
    }

    override fun save(scope: SaveScope?, value: Any?): Any? {
        return (source as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Works only after performRestore has set isRestored. It hands out the bundle for the key once
     * and then removes it. A key that is present with a null or non-bundle value leads to the
     * missing-key report and a NullPointerException. Once the last key is consumed, restoredState
     * becomes null, so performSave stops copying leftovers.
     */
    fun consumeRestoredStateForKey(key: String?): Bundle? {
        val store = source as SavedStateStore
        if (store.isRestored) {
            // With no restored bundle at all, every key gives null.
            val restored = store.restoredState ?: return null
            val bundle: Bundle?
            if (restored.containsKey(key)) {
                bundle = restored.getBundle(key)
                if (bundle == null) {
                    Bundles.missingKey(key)
                    throw NullPointerException()
                }
            } else {
                bundle = null
            }
            // The key is removed even when it was absent, so a second call for the same key
            // returns null.
            restored.remove(key)
            if (restored.isEmpty) {
                store.restoredState = null
            }
            return bundle
        }
        Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    /**
     * Sorts the pending nodes with the byDepth comparator, copies them into a buffer and clears
     * the pending list before any refresh. Nodes queued during the refresh therefore wait for the
     * next call. The buffer is reused from state when it is large enough; otherwise a new one of
     * at least 16 slots is made. For example, 20 pending nodes and a 16-slot buffer give a new
     * 20-slot buffer. State is null while the pass runs, so a nested call allocates its own
     * buffer.
     */
    fun dispatchPending() {
        val pending = source as GrowableArray
        val comparator = NodeComparator.byDepth
        val items = pending.items
        val size = pending.size
        var index = 0
        Arrays.sort(items, 0, size, comparator)
        var count = pending.size
        val existing = state as Array<TreeNode?>?
        val buffer = if (existing == null || existing.size < count) {
            arrayOfNulls<TreeNode>(Math.max(16, count))
        } else {
            existing
        }
        state = null
        while (index < count) {
            buffer[index] = pending.items[index] as TreeNode?
            index++
        }
        pending.clear()
        // Nodes are processed from the end of the sorted order back to the start, and each slot is
        // nulled so the kept buffer holds no references.
        count--
        while (-1 < count) {
            val node = buffer[count]!!
            // A node already refreshed through a parent's recursion has needsUpdate cleared and is
            // skipped here.
            if (node.needsUpdate) {
                refreshNode(node)
            }
            buffer[count] = null
            count--
        }
        state = buffer
    }

    override fun areCompatible(first: Any?, second: Any?): Boolean {
        val selector = source as KeySelector
        return Intrinsics.areEqual(selector.keyOf(first), selector.keyOf(second))
    }

    fun currentModifier(): MeasurePolicy? {
        return (state as State<*>).getValue() as MeasurePolicy?
    }

    /**
     * Fetches the AutofillManager from the Context in source on the first call and caches it in
     * state, so later calls return the cached instance without another lookup.
     */
    fun autofillManager(): AutofillManager? {
        val cached = state as AutofillManager?
        if (cached == null) {
            val systemService = (source as Context).getSystemService(AutofillManager::class.java)
            if (systemService != null) {
                state = systemService
                return systemService
            }
            Errors.illegalState("Could not locate AutofillManager from context")
            return null
        }
        return cached
    }

    /**
     * The lookup runs under the store lock that registration also uses; an unregistered key gives
     * null.
     */
    fun getSavedStateProvider(key: String?): SavedStateRegistry.SavedStateProvider? {
        val store = source as SavedStateStore
        val provider = synchronized(store.lock) {
            store.providers.find(key) as SavedStateRegistry.SavedStateProvider?
        }
        return provider
    }

    /**
     * Resolves four theme attributes into one reused TypedValue. If the second resolves, its
     * resource is applied through ThemeUtils. If the fourth resolves to a nonzero resource id, the
     * activity's theme is switched to it. The first and third results are not read.
     */
    fun applyTheme() {
        val value = TypedValue()
        val activity = source as MainActivity
        val theme: Resources.Theme = activity.theme
        theme.resolveAttribute(2130903115, value, true)
        if (theme.resolveAttribute(2130903113, value, true)) {
            ThemeUtils.applyResource(activity, value.resourceId)
        }
        theme.resolveAttribute(2130903096, value, true)
        if (theme.resolveAttribute(2130903088, value, true)) {
            val resourceId = value.resourceId
            // A resolved attribute with resource id 0 refers to no resource, so setTheme is
            // skipped.
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Holds two suspend state machines chosen by kind: kind 11 turns a URL into a LinkFound or
     * LinkNotFound result, and any other kind runs the Checker and emits an event. Both return the
     * suspension marker while waiting and finish on resume through the label-1 branch.
     */
    fun process(input: String?, frame: Continuation<Any?>?): Any? {
        var text = input
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind) {
            11 -> {
                val resolveFrame: ResolveFrame = if (frame is ResolveFrame && (frame.label and Int.MIN_VALUE) != 0) {
                    frame.label -= Int.MIN_VALUE
                    frame
                } else {
                    ResolveFrame(this, frame)
                }
                var result = resolveFrame.result
                val label = resolveFrame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // A null input throws a NullPointerException here, before normalization.
                    input!!
                    // Accept only http(s) URLs with a known port and a non-numeric top-level domain,
                    // rewritten to https.
                    val normalized: String? = run normalize@{
                        // Inputs that are empty, longer than 4096 characters or contain any blank
                        // or ISO control character are rejected.
                        if (input.length != 0 && input.length <= 4096) {
                            for (position in 0 until input.length) {
                                val charAt = input[position]
                                if (Strings.isBlankChar(charAt) || Character.isISOControl(charAt)) {
                                    return@normalize null
                                }
                            }
                            val match = UrlPattern.match(UrlRules.urlPattern, input)
                            if (match != null) {
                                val scheme = (match.groups() as List<*>).get(1) as String
                                val locale = Locale.ROOT
                                val lowerScheme = scheme.lowercase(locale)
                                if (lowerScheme == "https" || lowerScheme == "http") {
                                    val authority = ((match.groups() as List<*>).get(2) as String).lowercase(locale)
                                    // An authority with user info ('@') is rejected.
                                    if (!Strings.containsChar(authority, '@')) {
                                        // The host is the authority before ':' with trailing dots
                                        // removed; the port is whatever follows ':', or empty.
                                        val host = Strings.trimTrailing(Strings.before(authority, ':', authority), '.')
                                        val port = Strings.after(authority, ':', "")
                                        // The port must be empty or equal to the scheme's entry in
                                        // defaultPorts, and the host must match hostPattern.
                                        if ((port.length <= 0 || port == UrlRules.defaultPorts.get(lowerScheme))
                                            && UrlRules.hostPattern.matches(host)
                                        ) {
                                            // The URL is accepted at the first non-digit character
                                            // of the top-level label, so an all-digit label such
                                            // as the final "1" of a dotted address gives null. The
                                            // result is https, the lowercased host, then the rest
                                            // of the input after the match, or "/" when nothing
                                            // follows; the rest keeps its case.
                                            val topLevel = Strings.afterLast(host, '.', host)
                                            for (position in 0 until topLevel.length) {
                                                if (!Character.isDigit(topLevel[position])) {
                                                    val rest = input.substring(match.range().end + 1)
                                                    return@normalize "https://" + host + (if (rest.length == 0) "/" else rest)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        null
                    }
                    // A failed normalization, a missing config, an excluded host and no matching
                    // site all end in the same LinkNotFound result.
                    if (normalized == null) {
                        return LinkNotFound.instance
                    }
                    // The config is read from the current value of the flow; while that value is
                    // null, every lookup fails.
                    val config = (source as TabStore).catalog.flow.getValue() as ServiceCatalog?
                    if (config == null) {
                        return LinkNotFound.instance
                    }
                    val host = UrlParser.host(normalized)
                    // Pick the site whose matching domain is the longest, unless the host is excluded.
                    val site: ServiceConfig? = run findSite@{
                        if (host != null) {
                            // A single matching excluded pattern ends the search with null, before
                            // any site is considered.
                            val excluded: List<*> = config.payment.domains
                            if (!excluded.isEmpty()) {
                                val iterator = excluded.iterator()
                                while (iterator.hasNext()) {
                                    if (Results.matchesHost(host, iterator.next() as String?)) {
                                        return@findSite null
                                    }
                                }
                            }
                            val sites: Iterable<*> = config.services
                            val candidates = ArrayList<Any?>()
                            for (item in sites) {
                                val candidate = item as ServiceConfig
                                // A candidate site must match one of its included domains and none
                                // of its excluded hosts.
                                if (Results.matchesAny(host, candidate.options.allowedDomains)
                                    && !Results.matchesAny(host, candidate.options.externalDomains)
                                ) {
                                    candidates.add(item)
                                }
                            }
                            val iterator = candidates.iterator()
                            var best: Any?
                            if (!iterator.hasNext()) {
                                best = null
                            } else {
                                // A single candidate is returned directly, without comparing
                                // domain lengths.
                                best = iterator.next()
                                if (iterator.hasNext()) {
                                    // A site's score is the length of its longest included domain
                                    // equal to the host or a dot-suffix of it, ignoring case and
                                    // trailing dots. For example, with host "m.shop.example.com",
                                    // a site listing "example.com" scores 11 and one listing
                                    // "shop.example.com" scores 16 and wins. A tie keeps the
                                    // earlier site because the comparison is strict.
                                    val bestDomains: Iterable<*> = (best as ServiceConfig).options.allowedDomains
                                    val matching = ArrayList<Any?>()
                                    for (domain in bestDomains) {
                                        val domainName = domain as String
                                        val trimmedHost = Strings.trimTrailing(host, '.')
                                        val locale = Locale.ROOT
                                        val lowerHost = trimmedHost.lowercase(locale)
                                        val lowerDomain = Strings.trimTrailing(domainName, '.').lowercase(locale)
                                        // An empty domain never counts as a match.
                                        if (lowerDomain.length == 0
                                            || lowerHost != lowerDomain && !Strings.endsWith(lowerHost, "." + lowerDomain, false)
                                        ) {
                                            continue
                                        }
                                        matching.add(domain)
                                    }
                                    val matchIterator = matching.iterator()
                                    if (!matchIterator.hasNext()) {
                                        // If matchesAny accepted the site but this suffix test
                                        // finds no domain, the no-element error is raised.
                                        Errors.noElement()
                                        return null
                                    }
                                    var length = (matchIterator.next() as String).length
                                    while (matchIterator.hasNext()) {
                                        val nextLength = (matchIterator.next() as String).length
                                        if (length < nextLength) {
                                            length = nextLength
                                        }
                                    }
                                    do {
                                        val candidate = iterator.next()
                                        val domains: Iterable<*> = (candidate as ServiceConfig).options.allowedDomains
                                        val candidateMatches = ArrayList<Any?>()
                                        for (domain in domains) {
                                            val domainName = domain as String
                                            val trimmedHost = Strings.trimTrailing(host, '.')
                                            val locale = Locale.ROOT
                                            val lowerHost = trimmedHost.lowercase(locale)
                                            val lowerDomain = Strings.trimTrailing(domainName, '.').lowercase(locale)
                                            if (lowerDomain.length != 0
                                                && (lowerHost == lowerDomain || Strings.endsWith(lowerHost, "." + lowerDomain, false))
                                            ) {
                                                candidateMatches.add(domain)
                                            }
                                        }
                                        val candidateIterator = candidateMatches.iterator()
                                        if (!candidateIterator.hasNext()) {
                                            Errors.noElement()
                                            return null
                                        }
                                        var candidateLength = (candidateIterator.next() as String).length
                                        while (candidateIterator.hasNext()) {
                                            val nextLength = (candidateIterator.next() as String).length
                                            if (candidateLength < nextLength) {
                                                candidateLength = nextLength
                                            }
                                        }
                                        if (length < candidateLength) {
                                            length = candidateLength
                                            best = candidate
                                        }
                                    } while (iterator.hasNext())
                                }
                            }
                            return@findSite best as ServiceConfig?
                        }
                        null
                    }
                    if (site == null) {
                        return LinkNotFound.instance
                    }
                    val resolver = state as OfflinePageManager?
                    val siteId = site.id
                    // The label is set before the resolver call so that a resume is handled as
                    // label 1.
                    resolveFrame.label = 1
                    result = LinkResolver.resolve(resolver, siteId, OpenSource.Link, null, normalized, resolveFrame, 4)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // A ResolveSuccess becomes a LinkFound carrying its value, ResolveSkipped becomes
                // LinkNotFound, and any other outcome raises the unreachable error.
                val outcome = result as ResolveResult?
                if (outcome is ResolveSuccess) {
                    return LinkFound(outcome.value)
                }
                if (!Intrinsics.areEqual(outcome, ResolveSkipped.instance)) {
                    Errors.noWhenBranchMatched()
                    return null
                }
                return LinkNotFound.instance
            }
            else -> {
                val checkFrame: CheckFrame = if (frame is CheckFrame && (frame.label and Int.MIN_VALUE) != 0) {
                    frame.label -= Int.MIN_VALUE
                    frame
                } else {
                    CheckFrame(this, frame)
                }
                var result = checkFrame.result
                val label = checkFrame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    text = checkFrame.input
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val checker = source as Checker
                    // The input is stored in the frame so it is still available after a resume,
                    // where it is read back into text.
                    checkFrame.input = input
                    checkFrame.label = 1
                    result = checker.check(input, checkFrame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The check result decides the event: Accepted or Rejected, each carrying the
                // original input, is emitted to the sink and the boolean is returned.
                val accepted = result as Boolean
                (state as CheckEventSink).emit(if (accepted) Accepted(text) else Rejected(text))
                return accepted
            }
        }
    }

    fun notifyVisibilityChanged(view: View, visibility: Int, isVisible: Boolean) {
        // Below API 27 nothing is sent; from 27 up, the non-null assertion throws if the manager
        // could not be obtained.
        if (Build.VERSION.SDK_INT >= 27) {
            autofillManager()!!.notifyViewVisibilityChanged(view, visibility, isVisible)
        }
    }

    /**
     * Never returns: it always throws, with a message made of the source text and the state string
     * truncated to 64 characters.
     */
    override fun toInstant(): Instant {
        throw InstantFormatException(
            (source as String?) + " when parsing an Instant from \"" + Strings.truncate(64, state as String?) + "\""
        )
    }

    /**
     * Attaches the store if needed and may run only once, while the owner's lifecycle is still
     * before STARTED. The registry's nested bundle is taken from the given bundle. A null bundle
     * or a missing key leaves restoredState null but still marks the store as restored. A later
     * call, or a call from STARTED onward, takes the error paths.
     */
    fun performRestore(bundle: Bundle?) {
        val store = source as SavedStateStore
        val owner = store.owner
        if (!store.isAttached) {
            store.attach()
        }
        if (owner.lifecycle().currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            if (!store.isRestored) {
                var restored: Bundle? = null
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restored = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    if (restored == null) {
                        Bundles.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        throw NullPointerException()
                    }
                }
                store.restoredState = restored
                store.isRestored = true
                return
            }
            Errors.illegalState("SavedStateRegistry was already restored.")
            return
        }
        KindBox.failWithState(owner.lifecycle().currentState, "performRestore cannot be called when owner is ")
    }

    /**
     * Starts from the restored entries not yet consumed, then writes each registered provider's
     * saveState under its key, so a provider overrides a leftover entry with the same key. The
     * combined bundle is written under the registry key only when it is not empty.
     */
    fun performSave(bundle: Bundle) {
        val store = source as SavedStateStore
        val saved = androidx.core.os.bundleOf(*Arrays.copyOf(arrayOf<Pair<String, Any?>>(), 0))
        val restored = store.restoredState
        if (restored != null) {
            saved.putAll(restored)
        }
        synchronized(store.lock) {
            val providers = store.providers
            val keys = providers.keys
            val values = providers.values
            val metadata = providers.metadata
            // With fewer than two metadata words, last is negative and no group is scanned.
            val last = metadata.size - 2
            if (last >= 0) {
                var group = 0
                // Scan the metadata words eight slots at a time; a byte below 0x80 marks a used slot.
                while (true) {
                    var word = metadata[group]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // The slot count is 8 for every group before last and 7 for the last
                        // group, which also ends the loop through the break below.
                        val count = 8 - ((group - last).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((0xffL and word) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as String?
                                val provider = values[index] as SavedStateRegistry.SavedStateProvider
                                val providerState = provider.saveState()
                                // A null key throws a NullPointerException here while the lock is
                                // still held.
                                saved.putBundle(key!!, providerState)
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == last) {
                        break
                    }
                    group++
                }
            }
        }
        if (!saved.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved)
        }
    }

    fun registerSavedStateProvider(key: String?, provider: SavedStateRegistry.SavedStateProvider) {
        val store = source as SavedStateStore
        synchronized(store.lock) {
            // The duplicate check and the put both run under the lock, so two registrations of one
            // key cannot both succeed; the second throws IllegalArgumentException.
            if (store.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            store.providers.put(key, provider)
        }
    }

    /**
     * Only while the store still allows saving: it creates the RecreatorState in state if needed,
     * requires RecreatedComponent to have a no-argument constructor (otherwise
     * IllegalArgumentException) and records that class's name for recreation.
     */
    fun runOnNextRecreation() {
        if ((source as SavedStateStore).isAllowingSave) {
            val recreator = state as RecreatorState?
            state = recreator ?: RecreatorState(this)
            try {
                RecreatedComponent::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + RecreatedComponent::class.java.simpleName
                        + " must have default constructor in order to be automatically recreated", e
                )
            }
            val current = state as RecreatorState?
            if (current != null) {
                val name = RecreatedComponent::class.java.name
                current.classNames.add(name)
            }
            return
        }
        Errors.illegalState("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Stores the exit handler in state, then adds a pre-draw listener to the activity's content
     * view; the listener gets this holder and the view.
     */
    fun install(handler: ExitHandler?) {
        state = handler
        val view = (source as MainActivity).findViewById<View>(android.R.id.content)!!
        view.viewTreeObserver.addOnPreDrawListener(PreDrawHook(this, view, 0))
    }

    /**
     * Cancels the task in source and puts a new AnimatedState at value 0 in state; no new task is
     * launched, so source keeps the cancelled task.
     */
    fun reset() {
        val task: Job? = source as Job?
        task?.cancel(null)
        state = AnimatedState(AnimationDefaults.floatConverter, 0.0f, null, 60)
    }

    companion object {
        /**
         * Singleton cache that getInstance fills on its first successful call.
         */
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Does nothing for nodes at depth 0, and their children are not visited. For deeper nodes
         * that are idle, have no pending measure or layout, are not deactivated and are attached,
         * it walks the chain nodes whose masks carry bit 0x100 and updates every GlobalPositionAwareModifierNode
         * reached. It then clears needsUpdate, whether or not an update ran, and recurses into all
         * children.
         */
        @JvmStatic
        fun refreshNode(node: TreeNode) {
            if (node.depth > 0) {
                val state = node.delegate.state
                val idle = NodeState.Idle
                var index = 0
                if (state == idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.isDeactivated && node.isAttached()) {
                    var current: Modifier.Node? = node.chain.head
                    // The chain head must be non-null; if the head's aggregate mask lacks the bit,
                    // the chain is not walked at all.
                    if ((current!!.aggregateMask and 0x100) != 0) {
                        while (current != null) {
                            if ((current.kindMask and 0x100) != 0) {
                                var candidate: Modifier.Node? = current
                                var pending: GrowableArray? = null
                                // Depth-first walk through delegating nodes, using a stack only when
                                // more than one delegate matches.
                                while (candidate != null) {
                                    if (candidate is GlobalPositionAwareModifierNode) {
                                        candidate.onGloballyPositioned(NodeUtils.resolve(candidate, 256))
                                    } else if ((candidate.kindMask and 0x100) != 0 && candidate is DelegatingNode) {
                                        var child: Modifier.Node? = candidate.delegate
                                        var count = 0
                                        while (child != null) {
                                            if ((child.kindMask and 0x100) != 0) {
                                                // The first matching delegate is followed directly;
                                                // when a second one appears, both the held candidate
                                                // and each further match go onto the pending stack.
                                                if (++count == 1) {
                                                    candidate = child
                                                } else {
                                                    if (pending == null) {
                                                        pending = GrowableArray(arrayOfNulls<Modifier.Node>(16))
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate)
                                                        candidate = null
                                                    }
                                                    pending.add(child)
                                                }
                                            }
                                            child = child.next
                                        }
                                        // Exactly one matching delegate means the walk goes on
                                        // with it, without touching the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Pop gives the next stacked node, or null, which ends the
                                    // walk for this chain node.
                                    candidate = NodeUtils.pop(pending)
                                }
                            }
                            // The chain walk stops at the first node whose aggregate mask lacks
                            // the bit.
                            if ((current.aggregateMask and 0x100) == 0) {
                                break
                            }
                            current = current.next
                        }
                    }
                }
                node.needsUpdate = false
                val children = node.children()
                val items = children.items
                val size = children.size
                while (index < size) {
                    refreshNode(items[index] as TreeNode)
                    index++
                }
            }
        }

        /**
         * Throws the unsupported error when the profile feature is missing; otherwise it creates
         * the holder from the factory's profile store on the first call and returns the same
         * instance afterwards.
         */
        @JvmStatic
        fun getInstance(): MultiTypeHolder {
            if (!WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException()
            }
            if (instance == null) {
                instance = MultiTypeHolder(WebkitGlue.factory.getProfileStore())
            }
            return instance!!
        }
    }
}
