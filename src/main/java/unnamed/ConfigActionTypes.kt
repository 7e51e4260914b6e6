/*
 * The receivers and helpers of ConfigActionFunction's cases that have no reachable class of their own: the two focus
 * nodes of cases 5 and 6 (the library keeps its copies private), their pin on the PinnableContainer, the
 * bring-into-view task, and the small view models of cases 2, 7, 9 and the default branch with their suspend block.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.Focusability
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A pin on a PinnableContainer: [acquire] pins the container (once), [release] lets the pin go. */
class Disposable(private val container: PinnableContainer) {
    private var handle: PinnableContainer.PinnedHandle? = null

    fun acquire() {
        if (handle == null) handle = container.pin()
    }

    fun release() {
        handle?.release()
        handle = null
    }
}

/** Reads the node's PinnableContainer under observation (ConfigActionFunction's ActionCallback) and moves the pin. */
private fun <T> T.repin(current: Disposable?): Disposable?
    where T : androidx.compose.ui.Modifier.Node, T : ObserverModifierNode, T : CompositionLocalConsumerModifierNode {
    if (current == null) return null
    current.release()
    val ref = Ref.ObjectRef<Any?>()
    observeReads(ActionCallback(23, ref, this))
    return (ref.element as Disposable?)?.also { it.acquire() }
}

private fun focusChange(receiver: Any, owner: Class<*>, id: Int): (FocusState, FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    return ConfigActionFunction(
        2, receiver, owner, "onFocusStateChange",
        "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 0, id,
    ) as (FocusState, FocusState) -> Unit
}

/**
 * A focus target that keeps its PinnableContainer pinned while it holds focus (ConfigActionFunction case 5 is its
 * focus callback), so a lazy list does not dispose the focused item when it scrolls away.
 */
class ObserverHost : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {
    @JvmField
    var disposable: Disposable? = null

    init {
        delegate(FocusTargetModifierNode(Focusability.Always, focusChange(this, ObserverHost::class.java, 5)))
    }

    /** The container read while pinning changed: the pin moves to the new one. */
    override fun onObservedReadsChanged() {
        disposable = repin(disposable)
    }

    override fun onDetach() {
        disposable?.release()
        disposable = null
    }
}

/**
 * A focusable node (ConfigActionFunction case 6 is its focus callback): tells [target] of focus changes, brings itself
 * into view and pins its container when focused, reports its focused bounds to the nearest observer, marks itself
 * focused in semantics and emits Focus/Unfocus interactions to [anchor].
 */
class Controller(
    @JvmField var anchor: MutableInteractionSource?,
    @JvmField val target: ((Boolean) -> Unit)?,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode, SemanticsModifierNode,
    GlobalPositionAwareModifierNode {
    @JvmField
    var job: Disposable? = null

    /** The node's last known layout coordinates. */
    @JvmField
    var state: LayoutCoordinates? = null

    /** The Focus interaction emitted last and not yet closed by an Unfocus. */
    @JvmField
    var pending: FocusInteraction.Focus? = null

    private val focusTarget =
        delegate(FocusTargetModifierNode(Focusability.Always, focusChange(this, Controller::class.java, 6)))

    private val isFocused: Boolean
        get() = focusTarget.focusState.isFocused

    /** Tells the nearest focused-bounds observer where this node is while focused, or that focus left it. */
    fun refreshState() {
        val coordinates = state
        val bounds = if (isFocused && coordinates != null && coordinates.isAttached) coordinates else null
        FocusedBoundsRelay.notify(this, bounds)
    }

    /** Emits [interaction] from the node's scope while attached, else at once. */
    fun attachTransition(source: MutableInteractionSource, interaction: Interaction) {
        if (isAttached) {
            coroutineScope.launch { source.emit(interaction) }
        } else {
            source.tryEmit(interaction)
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        focused = isFocused
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        state = coordinates
        if (isFocused) refreshState()
    }

    override fun onObservedReadsChanged() {
        job = repin(job)
    }

    override fun onDetach() {
        job?.release()
        job = null
        val focus = pending
        val source = anchor
        if (focus != null && source != null) source.tryEmit(FocusInteraction.Unfocus(focus))
        pending = null
    }
}

/** ConfigActionFunction's bring-into-view launch (kind 4): asks the node's parents to scroll it into view. */
class ControllerTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val node: Controller,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.bringIntoView()
    }
}

/**
 * View model of ConfigActionFunction case 2: string settings set by key; the
 * values live as long as the view model.
 */
class SettingsValueModel : ViewModel() {
    @JvmField
    val values = MutableStateFlow<Map<String, String>>(emptyMap())
}

/** View model of ConfigActionFunction case 7: route requests (route, argument) for the screen to follow. */
class Router : ViewModel() {
    private val channel = Channel<Pair<String, String>>(Channel.BUFFERED)

    @JvmField
    val requests: Flow<Pair<String, String>> = channel.receiveAsFlow()

    suspend fun send(route: String, argument: String) {
        channel.send(route to argument)
    }
}

/**
 * View model of ConfigActionFunction case 9 and the default branch: result callbacks kept by key, and key/value
 * events posted to whoever collects [eventBus]. [pair] (for SwitchInvoker's default branch, close all
 * tabs) holds the web view pool and the tab queue.
 */
class ServiceRegistry(@JvmField val pair: ServicePair) : ViewModel() {
    @JvmField
    val callbacks: MutableMap<String, ResultCallback> = ConcurrentHashMap()

    @JvmField
    val eventBus = KeyValueBus()
}

/** An event of kind [kind] carrying a key and a value. */
data class KeyValueEvent(@JvmField val kind: Int, @JvmField val key: String, @JvmField val value: String)

/** The key/value events of a [ServiceRegistry]: posted through [bus], read once each from [events]. */
class KeyValueBus {
    private val channel = Channel<KeyValueEvent>(Channel.UNLIMITED)

    @JvmField
    val bus = Poster(channel)

    @JvmField
    val events: Flow<KeyValueEvent> = channel.receiveAsFlow()

    /** Posts without waiting (the channel has no bound). */
    class Poster(private val channel: SendChannel<KeyValueEvent>) {
        fun post(event: KeyValueEvent) {
            channel.trySend(event)
        }
    }
}

/** ConfigActionFunction's key/value writes launched in a view model's scope: 9 = a setting, 20 = a route request. */
class ValueReader(
    private val owner: ViewModel,
    private val key: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (owner as SettingsValueModel).values.update { it + (key to value) }
            20 -> (owner as Router).send(key, value)
            else -> throw IllegalStateException("ValueReader kind $kind")
        }
    }
}
