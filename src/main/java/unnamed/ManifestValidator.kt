/*
 * Holds several unrelated jobs in one class: each constructor sets `kind` and fills the four
 * untyped slots `state`, `queue`, `owner` and `source` with the objects its methods later cast
 * back. The jobs are reading code points from a metadata buffer, dispatching async HTTP calls
 * through ready and running deques and a lazily built thread pool, creating models from a store,
 * exposing socket streams, validating manifest fields into an error list, registering event
 * handlers, dispatching pointer events, walking regex matches, running a one-shot store
 * initialization, combining per-dimension animation specs, and removing catalog items or
 * uninstalling a service. A method only works on an instance built by the constructor that stored
 * the types it casts to; any other instance throws ClassCastException or reads unrelated data.
 * Several methods fill a null slot lazily and then reuse the cached object on later calls.
 */
package unnamed

import android.graphics.Typeface
import android.os.Looper
import android.webkit.WebView

import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.net.URI
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ManifestValidator : VectorizedFiniteAnimationSpec<AnimationVector>, SocketStreams {
    // Selects which of the roles below this instance plays; set once by each constructor.
    @JvmField
    var kind: Int = 0
    /**
     * The meaning and type of these four slots depend on which constructor ran. Each method casts
     * them back to the types that constructor stored.
     */
    @JvmField
    var state: Any? = null
    @JvmField
    var queue: Any? = null
    @JvmField
    var owner: Any? = null
    /**
     * In the dispatcher built by the no-argument constructor this stays null until
     * executorService() stores the thread pool here.
     */
    @JvmField
    var source: Any? = null

    /**
     * Builds a char table from the metadata list. Entry i's code point is written at chars i*2 and
     * i*2+1, and each entry is inserted into the MetadataNode in `queue`.
     */
    constructor(typeface: Typeface?, defaultValue: MetadataList) {
        kind = 7
        this.owner = typeface
        this.source = defaultValue
        this.queue = MetadataNode(1024)
        val buffer: MetadataList = defaultValue
        // Flatbuffer vector length: follow the field offset, then read the length word.
        val length: Int
        // A zero field offset means the vector is absent, and the entry count becomes 0.
        val offset = buffer.offset(6)
        if (offset != 0) {
            val position = offset + buffer.position
            // The int stored at the field is relative to its own position, so adding the position
            // gives the vector's absolute start. The vector's first int is its element count. For
            // example, position 40 holding 12 puts the vector at 52.
            val vectorStart = (buffer.buffer as ByteBuffer).getInt(position) + position
            length = (buffer.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            length = 0
        }
        // Two chars are reserved per entry because a code point outside the Basic Multilingual
        // Plane needs a surrogate pair. A BMP code point fills only the first of its two slots.
        this.state = CharArray(length * 2)
        val offset2 = buffer.offset(6)
        val capacity: Int
        if (offset2 != 0) {
            val position2 = offset2 + buffer.position
            val vectorStart2 = (buffer.buffer as ByteBuffer).getInt(position2) + position2
            capacity = (buffer.buffer as ByteBuffer).getInt(vectorStart2)
        } else {
            capacity = 0
        }
        for (i in 0 until capacity) {
            val it = EmojiMetadata(this, i)
            val item = it.metadataItem()
            val codePointOffset = item.offset(4)
            val codePoint: Int = if (codePointOffset != 0) {
                (item.buffer as ByteBuffer).getInt(codePointOffset + item.position)
            } else {
                0
            }
            // Character.toChars throws IllegalArgumentException for a value that is not a valid
            // code point, which aborts construction.
            Character.toChars(codePoint, this.state as CharArray, i * 2)

            val lengthItem = it.metadataItem()
            val lengthOffset = lengthItem.offset(16)
            val sequenceLength: Int =
                if (lengthOffset != 0) {
                    val position = lengthOffset + lengthItem.position
                    val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(position) + position
                    (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
                } else {
                    0
                }
            // An entry whose sequence vector is empty or absent aborts construction. The throw
            // after the Fail call ensures such an entry is never inserted.
            if (sequenceLength <= 0) {
                CheckFailures.failArgument("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val cursor: MetadataNode = this.queue as MetadataNode

            val vectorItem = it.metadataItem()
            val vectorOffset = vectorItem.offset(16)
            val vectorLength: Int =
                if (vectorOffset != 0) {
                    val position = vectorOffset + vectorItem.position
                    val vectorStart = (vectorItem.buffer as ByteBuffer).getInt(position) + position
                    (vectorItem.buffer as ByteBuffer).getInt(vectorStart)
                } else {
                    0
                }
            // The last argument is the last valid index of the sequence. A sequence of 3 code
            // points passes 0 and 2.
            cursor.put(it, 0, vectorLength - 1)
        }
    }

    /**
     * Sets up an unbounded channel in `queue`. The completion callback is registered only when the
     * scope's context carries a work handle; otherwise no callback exists.
     */
    constructor(scope: CoroutineScope, typefaceProvider: Function1<Throwable?, Unit>, baseLayoutDirection: CompletionTarget, density: InitialState) {
        kind = 12
        this.source = scope
        this.state = density
        this.queue = Coroutines.channel(Int.MAX_VALUE, 6, null)
        this.owner = Holder(5)
        val work = scope.coroutineContext.get(Job.Key) as Job?
        if (work != null) {
            work.invokeOnCompletion(
                CompletionLambda(
                    typefaceProvider,
                    this, baseLayoutDirection, 24
                )
            )
        }
    }

    /**
     * `owner` is the lock object that getOrCreateModel synchronizes on, so model lookup and
     * creation for one store never interleave.
     */
    constructor(store: ModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 14
        this.source = store
        this.state = factory
        this.queue = extras
        this.owner = Token(10)
    }

    /**
     * Dispatcher layout: `state` holds calls waiting to run, `queue` holds calls currently
     * running, and `source` stays empty until the executor is first requested.
     */
    constructor() {
        kind = 5
        this.state = ArrayDeque<AsyncCall>()
        this.queue = ArrayDeque<AsyncCall>()
        this.owner = ArrayDeque<Any>()
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 4
        this.source = socket
        this.state = AtomicInteger()
        this.queue = SocketSource(this)
        this.owner = SocketSink(this)
    }

    /**
     * `owner` starts empty so the first appendQueryParameter call uses "?" as separator.
     */
    constructor(serializer: KSerializer<*>) {
        kind = 10
        this.queue = ""
        this.owner = ""
        this.source = serializer
        this.state = serializer.descriptor.serialName
    }

    /**
     * `source` holds no layout coordinates yet; both pointer methods call Fail.illegalState while
     * it is null.
     */
    constructor(filter: PointerFilter) {
        this.kind = 9
        this.owner = filter
        this.state = DispatchState.Unknown
    }

    /**
     * `queue` records handlers added through addHandler, and `owner` records those added through
     * addInputHandler or addPriorityHandler. A handler already in the matching set is ignored.
     */
    constructor(eventOwner: EventOwner) {
        kind = 8
        this.source = eventOwner
        this.state = EventProcessor()
        HandlerSets.newSet()
        this.queue = HandlerSets.newSet()
        this.owner = HandlerSets.newSet()
    }

    constructor(first: Any, second: Any, third: Any, fourth: Any) {
        kind = 11
        this.source = first
        this.state = second
        this.queue = third
        this.owner = fourth
    }

    /**
     * Manifest validation layout: `source` collects error messages through addError, and `queue`
     * is the base URL that resolveAssetUrl resolves relative references against.
     */
    constructor(rules: JsonParser, str: String) {
        this.kind = 2
        this.owner = rules
        this.source = ArrayList<String>()
        this.state = ArrayList<String>()
        this.queue = str
    }

    /**
     * Layout used by uninstall: `state` is the session manager, `queue` the task runner, and
     * `owner` the analytics sink.
     */
    constructor(store: WebDataClearer, itemContentFactory: WebViewPool, subcomposeLayoutState: SitePermissionsStore, analytics: UsageReporter) {
        kind = 0
        this.source = store
        this.state = itemContentFactory
        this.queue = subcomposeLayoutState
        this.owner = analytics
    }

    /**
     * Layout used by removeItems. Unlike the previous constructor, `queue` holds the settings and
     * `state` holds the session manager.
     */
    constructor(repository: QueueStore, itemContentFactory: TabStore, subcomposeLayoutState: WebViewPool, analytics: UsageReporter) {
        kind = 1
        source = repository
        queue = itemContentFactory
        state = subcomposeLayoutState
        owner = analytics
    }

    /**
     * `source` must already hold a successful match, because next() and range() read its start and
     * end.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        kind = 6
        this.source = matcher
        this.state = input
        this.queue = GroupCollection(0, this)
    }

    /**
     * The migration list is copied into a mutable list. initialize() takes the migration path only
     * when this list is non-empty.
     */
    constructor(textInputElement: StoreEngine, flow: List<*>) {
        kind = 3
        this.owner = textInputElement
        this.source = Mutex()
        this.state = CompletionFactory.create()
        this.queue = flow.toMutableList()
    }

    /**
     * The three result vectors in `state`, `queue` and `owner` are created on the first call of
     * the matching animation method.
     */
    constructor(theme: AnimationsProvider) {
        kind = 13
        this.source = theme
    }

    constructor(spec: FloatAnimationSpec) : this(SingleAnimations(spec))

    companion object {
        @JvmStatic
        fun parseLocalizedText(rgba: Int, defaultStyle: JsonElement?): LocalizedString? {
            if (defaultStyle != null) {
                val entries: Map<String, String>? = when (defaultStyle) {
                    is JsonPrimitive -> {
                        val singleDark = JsonValues.stringContent(defaultStyle)
                        if (singleDark != null) Collections.singletonMap("en", singleDark) else null
                    }
                    is JsonObject -> {
                        (defaultStyle as Map<*, *>).entries.mapNotNull { (lang, value) ->
                            val valueElement = value as? JsonPrimitive
                            val filledText = valueElement?.let { JsonValues.stringContent(it) }
                            if (filledText != null) {
                                val langText = (lang as String).trim().lowercase()
                                Pair(langText, filledText)
                            } else {
                                null
                            }
                        }.toMap()
                    }
                    else -> null
                }

                if (entries != null) {
                    val filters = entries.mapValues { (_, value) ->
                        value.trim().take(rgba)
                    }

                    val result = filters
                        .filter { (key, value) -> value.isNotEmpty() && JsonParser.languagePattern.matches(key) }
                        .takeIf { it.isNotEmpty() }

                    if (result != null) {
                        return LocalizedString(result)
                    }
                }
            }
            return null
        }

        // Moves ready calls into the running set (bounded per dispatcher and per host) and starts them.
        @JvmStatic
        fun promoteAndExecute(dispatcher: ManifestValidator, enqueuedCall: AsyncCall?, finishedCall: AsyncCall?, mask: Int) {
            var enqueued = enqueuedCall
            var finished = finishedCall
            if ((mask and 1) != 0) {
                enqueued = null
            }
            if ((mask and 4) != 0) {
                finished = null
            }
            // Shutdown is read once before locking, so the whole pass either promotes calls or
            // drains and fails them all.
            val shutdown: Boolean = (dispatcher.executorService() as ThreadPoolExecutor).isShutdown
            val executable: Holder = synchronized(dispatcher) {
                val ready = dispatcher.state as ArrayDeque<AsyncCall>
                val running = dispatcher.queue as ArrayDeque<AsyncCall>
                if (finished != null) {
                    // Releases the finished call's per-host slot before the promotion loop,
                    // letting a waiting call to the same host start in this same pass.
                    finished.callsPerHost.decrementAndGet()
                    if (!running.remove(finished)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (enqueued != null) {
                    ready.add(enqueued)
                    // Sharing the counter object makes all calls to one host count against one
                    // limit. The search runs after the add, so with no other call to that host it
                    // finds the new call itself and the assignment changes nothing.
                    val existingCall = dispatcher.findExistingCallWithHost(enqueued.call.request.url.host)
                    if (existingCall != null) {
                        enqueued.callsPerHost = existingCall.callsPerHost
                    }
                }
                if (finished != null && (shutdown || running.isEmpty())) {
                    (dispatcher.owner as ArrayDeque<*>).isEmpty()
                }
                if (!shutdown) {
                    val readyAsyncCalls: MutableList<AsyncCall> = ArrayList()
                    val iterator: MutableIterator<AsyncCall> = ready.iterator()
                    while (iterator.hasNext()) {
                        val asyncCall = iterator.next()
                        // Promotion stops at 64 running calls overall. Calls over the per-host
                        // limit are skipped, not removed, so a later call to another host can
                        // still start. For example, a host at 4 goes to 5 and is promoted, and the
                        // next call to it waits.
                        if (running.size >= 64) break
                        if (asyncCall.callsPerHost.get() < 5) {
                            iterator.remove()
                            asyncCall.callsPerHost.incrementAndGet()
                            readyAsyncCalls.add(asyncCall)
                            running.add(asyncCall)
                        }
                    }
                    Holder(19, readyAsyncCalls)
                } else {
                    // After shutdown every waiting call is drained for failing below. These calls
                    // never entered the running deque, so they need no removal later.
                    val readyAsyncCalls: MutableList<AsyncCall> = ready.toMutableList()
                    ready.clear()
                    Holder(19, readyAsyncCalls)
                }
            }

            val calls = executable.value as List<*>
            val size = calls.size
            // Calls are started outside the lock so callbacks and executor work never run while
            // the dispatcher is held.
            for (index in 0 until size) {
                val item = calls[index] as AsyncCall
                if (shutdown) {
                    val rejected = InterruptedIOException("executor rejected")
                    rejected.initCause(null)
                    val realCall = item.call
                    realCall.fail(rejected)
                    item.callback.onFailure(realCall, rejected)
                } else {
                    val service: ExecutorService = dispatcher.executorService()
                    val realCall = item.call
                    var success = false
                    try {
                        (service as ThreadPoolExecutor).execute(item)
                        success = true
                    } catch (rejection: RejectedExecutionException) {
                        val rejected = InterruptedIOException("executor rejected")
                        rejected.initCause(rejection)
                        val failedCall = item.call
                        failedCall.fail(rejected)
                        item.callback.onFailure(failedCall, rejected)
                    } finally {
                        // A call the executor rejected is still in the running deque with its host
                        // slot counted. The recursive call removes it, releases the slot and
                        // promotes the next waiting calls.
                        if (!success) {
                            promoteAndExecute(realCall.client.dispatcher, null, item, 3)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun addHandler(dispatcher: ManifestValidator, handler: EventHandler) {
            if ((dispatcher.queue as HandlerSet).add(handler)) {
                val processor = dispatcher.state as EventProcessor
                if (handler.dispatcher == null) {
                    processor.handlers.addFirst(handler)
                    handler.dispatcher = dispatcher
                    processor.refresh()
                    return
                }
                ErrorMessages.failWithObject("Handler '", handler, "' is already registered with a dispatcher")
            }
        }

        @JvmStatic
        fun collectDescendantIds(catalog: WorkspaceData, currLang: String): ArrayList<String> {
            val candidates = catalog.items.filter { it.parentId == currLang }
            val result = ArrayList<String>()

            for (candidate in candidates) {
                // the child's own descendants come before the child itself
                result.addAll(collectDescendantIds(catalog, candidate.id) + candidate.id)
            }

            return result
        }

        @JvmStatic
        fun booleanOrDefault(boolArg: Map<*, *>?, name: String, default: Boolean): Boolean {
            if (boolArg != null) {
                val value = boolArg[name] as Boolean?
                if (value != null) {
                    return value
                }
            }
            return default
        }
    }

    /**
     * Under the store's lock, an existing model of the requested class is reused and reattached to
     * the factory's saved-state registry when one exists. A missing or wrong-typed entry leads to
     * creating a new model and storing it under the key.
     */
    fun getOrCreateModel(mx1Key: ModelClass, stringKey: String): ViewModel {
        var model: ViewModel?
        synchronized(owner as Token) {
            model = (source as ModelStore).models.get(stringKey) as ViewModel?
            if (mx1Key.isInstance(model)) {
                val factory = state as ViewModelProvider.Factory
                if (factory is SavedStateFactory) {
                    val registry = factory.registry
                    if (registry != null) {
                        SavedStateSupport.attach(model!!, factory.lifecycle, registry)
                    }
                }
            } else {
                // The store key travels to the factory inside the creation extras.
                val creationContext = MutableCreationExtras(queue as CreationExtras)
                creationContext.values.put(ViewModelProvider.VIEW_MODEL_KEY, stringKey)
                val factory = state as ViewModelProvider.Factory

                // Each AbstractMethodError falls back to the next factory entry point: class with
                // extras, then Java class with extras, then Java class alone.
                model = try {
                    factory.create(mx1Key, creationContext)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(KotlinHelpers.javaClassOf(mx1Key), creationContext)
                    } catch (e1: AbstractMethodError) {
                        factory.create(KotlinHelpers.javaClassOf(mx1Key))
                    }
                }

                // The model being replaced under the same key is cleared once the new one is
                // stored.
                val previous = (source as ModelStore).models.put(stringKey, model) as ViewModel?
                previous?.clear()
            }
        }
        return model!!
    }

    /**
     * Removes the given ids, ignoring unknown ones and duplicates, together with all their
     * descendants. It returns null when no given id exists. The catalog snapshot is read once, so
     * lookups after the repository update still see the removed items.
     */
    fun removeItems(chosenIdMode: List<String>): RemovalResult? {
        val repository = source as QueueStore
        val catalog = repository.records.flow.value as WorkspaceData
        val candidateLangs: List<String> = chosenIdMode.filter { catalog.findItem(it) != null }.distinct()
        if (candidateLangs.isEmpty()) {
            return null
        }
        // The insertion order of the set fixes the order in which sessions are closed.
        val safeSet = LinkedHashSet<String>()
        for (candidate in candidateLangs) {
            safeSet.add(candidate)
            safeSet.addAll(collectDescendantIds(catalog, candidate))
        }
        var currentId: String? = catalog.currentId
        val items = catalog.items
        // The current selection matters only if it is among the removed ids.
        if (currentId == null || !safeSet.contains(currentId)) {
            currentId = null
        }
        if (currentId != null) {
            val settings = (queue as TabStore).catalog.flow.value as ServiceCatalog?
            val fmt = LambdaDispatcher(24, settings, catalog)
            // pick a remaining item to select in place of the removed current one
            val fallback: String? = run {
                val lastLang = catalog.currentId ?: return@run null
                val lastDoc = catalog.findItem(lastLang) ?: return@run null
                val newDocs = items.filter { it.id !in safeSet }
                if (newDocs.isEmpty()) {
                    return@run null
                }
                val parentId = lastDoc.parentId
                if (parentId != null && newDocs.any { it.id == parentId }) {
                    return@run parentId
                }
                val revisionText = fmt.invoke(lastDoc) as String
                val revIdx = items.indexOf(lastDoc)
                val prevSame = items.drop(revIdx + 1).firstOrNull {
                    it.id !in safeSet && fmt.invoke(it) == revisionText
                } ?: items.take(revIdx).lastOrNull {
                    it.id !in safeSet && fmt.invoke(it) == revisionText
                }
                // newDocs is non-empty here, so maxBy cannot throw NoSuchElementException.
                prevSame?.id ?: newDocs.maxBy { it.lastAccessedAt }.id
            }
            if (fallback != null) {
                repository.updatePosition(fallback, System.currentTimeMillis())
            }
        }

        // Removed items keep their original list positions, so the result records where each one
        // stood.
        val docs = items.withIndex().filter { it.value.id in safeSet }

        val result = RemovalResult(docs, currentId, candidateLangs.size)

        val sessions = state as WebViewPool
        for (key in safeSet) {
            sessions.remove(key)
        }
        repository.update(CapturingLambda(16, safeSet))
        for (candidate in candidateLangs) {
            val analytics = owner as UsageReporter
            val item = catalog.findItem(candidate)
            // Events are logged only for the ids the caller asked for, not for their descendants.
            // The lookup always succeeds because candidates were filtered against this same
            // catalog.
            analytics.trackEvent(ServiceClosed(item!!.serviceId))
        }

        return result
    }

    /**
     * On the main thread the service's sessions are torn down before the store update. From any
     * other thread the teardown is posted to the manager's handler and runs later, independent of
     * the steps below.
     */
    suspend fun uninstall(context: ServiceConfig, rxId: String) {
        val sessions = state as WebViewPool
        val serviceId = context.id
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val matching = sessions.sessions.values.filter { it.config.id == serviceId }
            for (session in matching) {
                sessions.urlStore.release(session.key)
                JobUtils.cancelChildren(session.scope.coroutineContext)
                val webView: WebView? = session.webView
                if (webView != null) {
                    sessions.destroyView(webView)
                }
                session.webView = null
                session.savedState = null
                val sessionState = session.state
                val description = sessions.getLoadUrl(session)
                // Each session's state is replaced with a fresh SessionState built from its
                // description after its work, web view and client are released; its scope stays for
                // the view it gets next.
                sessionState.updateState(null, TabState(description, null, 0, true, false, false, false, null))
            }
            sessions.publishStates()
        } else {
            sessions.mainHandler.post(RemoveRunnable(sessions, serviceId, 1))
        }

        val store = source as WebDataClearer
        // The store update runs on the main dispatcher and suspends until it finishes. The entry
        // action and the analytics event follow only after that.
        CoroutineHelpers.withContext(Dispatchers.Main, SuspendTask(store, context, rxId, null, 24))

        val runner = queue as SitePermissionsStore
        val entries = context.options.allowedDomains
        runner.run(EntryAction(16, rxId, entries))

        (owner as UsageReporter).trackEvent(DataCleared("service"))
    }

    /**
     * Returns the match after the current one by searching a fresh matcher from the current end.
     * After an empty match the search starts one character later, so it cannot find the same empty
     * match again. For example, a match at 3..3 resumes at 4, and one at 3..7 resumes at 7. It
     * returns null once the start passes the input length.
     */
    fun next(): ManifestValidator? {
        val input = state as CharSequence
        val match = source as Matcher
        val nextStart = match.end() + (if (match.end() == match.start()) 1 else 0)
        return if (nextStart <= input.length) {
            MatchHelpers.findNext(
                match.pattern().matcher(input), nextStart, input
            )
        } else {
            null
        }
    }

    // Runs initialize() at most once; later callers wait on the lock and then see the completed signal.
    suspend fun ensureInitialized() {
        val signal = state as CompletableSignal
        // The check without the lock lets callers return at once after initialization. The second
        // check under the lock stops a caller that waited from running initialize() again.
        if (JobBase.stateUpdater.get(signal) !is PendingState) {
            return
        }
        val lock = source as Mutex
        lock.lock()
        try {
            if (JobBase.stateUpdater.get(signal) is PendingState) {
                // If initialize() throws, the signal stays pending and the lock is still released,
                // so the next caller tries again.
                initialize()
                signal.complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    fun parseSchemes(key: String, schemes: List<String>): List<String> {
        return schemes.mapNotNull { scheme ->
            scheme.trim().lowercase().removeSuffix(":").removeSuffix("://").let { subUri ->
                when {
                    JsonParser.schemePattern.matches(subUri) -> {
                        when (subUri) {
                            in JsonParser.reservedSchemes -> {
                                addError(
                                    "$key: scheme '$subUri' cannot be external"
                                )
                                null
                            }

                            else -> subUri
                        }
                    }
                    else -> {
                        // The message quotes the raw input rather than the normalized form, so the
                        // user sees what they wrote.
                        addError("$key: invalid scheme '$scheme'")
                        null
                    }
                }
            }
        }.distinct()
    }

    fun addError(message: String) {
        (this.source as ArrayList<String>).add(message)
    }

    fun cancelDispatch(gverticalScrollPainting: PointerEventData) {
        // Only an event already being dispatched is sent again through the filter. The state is
        // then reset, except when coordinates are missing, where the method returns before the
        // reset.
        if ((state as DispatchState) == DispatchState.Dispatching) {
            val coordinates = source as LayoutPosition?
            if (coordinates == null) {
                CheckFailures.failState("layoutCoordinates not set")
                return
            }

            // Passing 0L converts the layout's local origin to root coordinates, giving the offset
            // used for the event positions.
            val rootOffset = coordinates.localToRoot(0L)
            val filter = owner as PointerFilter
            PointerDispatch.dispatch(gverticalScrollPainting, rootOffset, FilterLambda(21, filter), true)
        }
        state = DispatchState.NotDispatching
    }

    /**
     * Null or blank input returns null without an error. Otherwise the trimmed URL is returned
     * only when JsonParser allows it; a rejected one records an error and returns null.
     */
    fun validateWebUrl(currentUrl: String?, label: String): String? {
        if (currentUrl != null) {
            val parsed = currentUrl.trim()
            if (parsed.isNotEmpty()) {
                if (!JsonParser.isAllowedWebUrl(owner as JsonParser, parsed)) {
                    addError("$label: not an allowed web URL")
                    return null
                }
                return parsed
            }
        }
        return null
    }

    /**
     * The combined duration is the longest of the per-dimension durations. For example, 100 and
     * 300 give 300, and a zero-size vector gives 0.
     */
    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        val size = initialValue.size()
        var durationMs = 0L

        for (i in 0 until size) {
            durationMs = kotlin.math.max(
                durationMs,
                (source as AnimationsProvider).get(i).getDurationNanos(initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i))
            )
        }

        return durationMs
    }

    override fun sinkStream(): ByteSink {
        return owner as SocketSink
    }

    fun addInputHandler(handler: InputHandler) {
        if ((this.owner as HandlerSet).add(handler)) {
            (this.state as EventProcessor).register(this, handler, -1)
        }
    }

    override fun sourceStream(): ByteSource {
        return queue as SocketSource
    }

    fun addPriorityHandler(handler: InputHandler, priority: Int) {
        if (priority != 1 && priority != 0) {
            CheckFailures.failUnsupported("Unsupported priority value: $priority")
            return
        }
        if ((this.owner as HandlerSet).add(handler)) {
            (this.state as EventProcessor).register(this, handler, priority)
        }
    }

    fun appendQueryParameter(name: String, value: String) {
        // The first parameter opens the query and later ones are joined. "a","1" then "b","2" give
        // "?a=1&b=2". Names and values are inserted as given.
        val separator = if ((this.owner as String).length == 0) "?" else "&"
        this.owner = (this.owner as String) + separator + name + "=" + value
    }

    fun resolveAssetUrl(url: String?, label: String): String? {
        if (url != null) {
            val trimmed = url.trim()
            if (trimmed.isNotEmpty()) {
                var resolved: String? = trimmed
                if (WebUrls.parseOrNull(trimmed) == null) {
                    // relative references are resolved against the manifest's base URL
                    resolved = runCatching {
                        URI(this.queue as String).resolve(trimmed).toString()
                    }.getOrNull()
                }
                if (resolved != null && JsonParser.isAllowedWebUrl(owner as JsonParser, resolved)) {
                    return resolved
                }
                addError("$label: invalid asset URL")
            }
        }
        return null
    }

    /**
     * Accepts 6 or 8 hex digits with an optional "#". Six digits get a full alpha byte, so
     * "#336699" becomes 0xFF336699, and eight digits are returned unchanged. Other lengths and
     * non-hex text record an error, and null input returns null with no error.
     */
    fun parseColor(hsl: String?, label: String): Long? {
        if (hsl != null) {
            val hex = hsl.trim().removePrefix("#")

            val argb = hex.toLongOrNull(16)
            if (argb == null) {
                addError(
                    "$label: invalid color '$hsl'"
                )
                return null
            }

            if (hex.length == 6) {
                return 0xFF000000L or argb
            }
            if (hex.length == 8) {
                return argb
            }
            addError(
                "$label: invalid color '$hsl'"
            )
        }
        return null
    }

    override fun getVelocityFromNanos(curEvent: Long, initialValue: AnimationVector, effectVector: AnimationVector, endVelocity: AnimationVector): AnimationVector {
        // The result vector is created once and overwritten on every call, so callers must copy it
        // to keep a value past the next call. The same holds for valueFromNanos and endVelocity.
        if (queue == null) {
            queue = endVelocity.newInstance()
        }
        val velocityVector = queue as AnimationVector

        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.setValueAt(
                (source as AnimationsProvider).get(i)
                    .getVelocityFromNanos(curEvent, initialValue.valueAt(i), effectVector.valueAt(i), endVelocity.valueAt(i)),
                i
            )
        }
        return velocityVector
    }

    fun decodeValue(land: JsonElement, skip: DeserializationStrategy<*>, dark: String): Any? {
        try {
            // A decoding failure becomes an error entry whose message is cut to 120 characters. A
            // null message appears as the text "null".
            return (owner as JsonParser)
                .json
                .decodeFromJsonElement(skip, land)
        } catch (exc: SerializationException) {
            val message = exc.message
            addError("$dark: " + message?.take(120))
        } catch (exc: IllegalArgumentException) {
            val message = exc.message
            addError("$dark: " + message?.take(120))
        }
        return null
    }

    override fun getValueFromNanos(curEvent: Long, initialValue: AnimationVector, effectVector: AnimationVector, endVelocity: AnimationVector): AnimationVector {
        if (state == null) {
            state = initialValue.newInstance()
        }
        val valueVector = state as AnimationVector

        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.setValueAt(
                (source as AnimationsProvider).get(i)
                    .getValueFromNanos(curEvent, initialValue.valueAt(i), effectVector.valueAt(i), endVelocity.valueAt(i)),
                i
            )
        }
        return valueVector
    }

    override fun getEndVelocity(initialValue: AnimationVector, effectVector: AnimationVector, endVelocity: AnimationVector): AnimationVector {
        if (owner == null) {
            owner = endVelocity.newInstance()
        }
        val endVelocityVector = owner as AnimationVector

        val size = endVelocityVector.size()
        for (i in 0 until size) {
            endVelocityVector.setValueAt(
                (source as AnimationsProvider).get(i)
                    .getEndVelocity(initialValue.valueAt(i), effectVector.valueAt(i), endVelocity.valueAt(i)),
                i
            )
        }
        return endVelocityVector
    }

    fun beginEvent(rxId: InputHandler, text: BackEventCompat?) {
        val processor = this.state as EventProcessor
        // Acts only when the processor is idle at phase 0. It then records the chosen handler and
        // input and marks the phase -1, so a second call before the phase is reset does nothing.
        if (processor.phase == 0) {
            val handler = processor.findHandler(-1)
            processor.currentHandler = handler
            processor.phase = -1
            processor.currentInput = rxId

            // With an event, the current handler is notified before the new state is published.
            if (text != null) {
                if (handler != null) {
                    handler.onEvent(text)
                }
                processor.stateFlow.updateState(null, EventState(text))
            }
        }
    }

    fun dispatchPointerEvent(text: PointerEventData, force: Boolean) {
        val filter = owner as PointerFilter
        val changes = text.changes
        val size = changes.size

        // A single consumed change cancels the whole gesture instead of dispatching it.
        for (i in 0 until size) {
            if ((changes[i] as PointerInputChange).isConsumed) {
                cancelDispatch(text)
                return
            }
        }

        val coordinates = source as LayoutPosition?
        if (coordinates != null) {
            PointerDispatch.dispatch(text, coordinates.localToRoot(0L), LambdaDispatcher(13, this, filter), false)
            // The state is checked after dispatch because the filter callback may move it to
            // Dispatching during the call. Only then are changes consumed and the handled flag
            // set.
            if ((state as DispatchState) == DispatchState.Dispatching) {
                if (force) {
                    val changeCount = changes.size
                    for (i in 0 until changeCount) {
                        (changes[i] as PointerInputChange).consume()
                    }
                }
                val flags = text.flags
                if (flags != null) {
                    // The event is marked handled unless the filter disallows interception.
                    flags.handled = !filter.disallowIntercept
                }
            }
            return
        }
        CheckFailures.failState("layoutCoordinates not set")
    }

    /**
     * With pending migrations the state is loaded through the engine's runner with the migration
     * block. Otherwise it is read directly. The loaded state is published to the holder either
     * way. ensureInitialized() guards this so it runs once.
     */
    suspend fun initialize() {
        val engine = owner as StoreEngine
        val migrations = queue as List<*>?
        val loaded: StoreState

        if (migrations != null && !migrations.isEmpty()) {
            val block = InitBlock(engine, this, null)
            loaded = engine.runner().lock(block) as StoreState
        } else {
            loaded = StoreEngine.readState(engine, false) as StoreState
        }

        engine.stateHolder.update(loaded)
    }

    override fun toString(): String {
        return when (kind) {
            4 -> {
                (source as Socket).toString()
            }
            else -> super.toString()
        }
    }

    fun parseDomains(key: String, domains: List<String>?): List<String> {
        val list = domains ?: emptyList()

        // Each domain is trimmed and lowercased, then stripped of a leading "*." and trailing
        // dots. So " *.Example.COM. " becomes "example.com". Entries the pattern rejects are
        // reported with their raw text, and a null list gives an empty result.
        return list.mapNotNull { raw ->
            val domain = raw
                .trim()
                .lowercase()
                .removePrefix("*.")
                .trimEnd('.')
            if (JsonParser.domainPattern.matches(domain)) {
                domain
            } else {
                addError(
                    "$key: invalid domain '$raw'"
                )
                null
            }
        }.distinct()
    }

    @Synchronized
    fun executorService(): ExecutorService {
        if ((source as ThreadPoolExecutor?) == null) {
            // No core threads and a SynchronousQueue mean each task either takes an idle thread or
            // gets a new one at once. Idle threads end after 60 seconds. The real limit on
            // concurrent calls is the 64-call cap in promoteAndExecute.
            source = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                NamedThreadFactory(HttpUtil.clientName + " Dispatcher", false)
            )
        }
        return source as ThreadPoolExecutor
    }

    /**
     * Running calls are searched before waiting ones, using exact host string equality. The first
     * match supplies the shared per-host counter.
     */
    fun findExistingCallWithHost(host: String): AsyncCall? {
        for (call in queue as ArrayDeque<AsyncCall>) {
            if (call.call.request.url.host == host) {
                return call
            }
        }
        for (call in state as ArrayDeque<AsyncCall>) {
            if (call.call.request.url.host == host) {
                return call
            }
        }
        return null
    }

    fun groupValues(): List<*> {
        // The group values list is built on first request and the same instance is returned
        // afterwards.
        if ((this.owner as GroupValuesList?) == null) {
            this.owner = GroupValuesList(this)
        }
        return this.owner as GroupValuesList
    }

    fun range(): IntRange {
        // Reads the bounds of the current match and passes them to KotlinHelpers.rangeOf.
        val matcher = source as Matcher
        val start = matcher.start()
        val end = matcher.end()
        return KotlinHelpers.rangeOf(start, end)
    }
}
