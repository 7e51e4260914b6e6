/*
 * ManifestValidator kind 8 (a back-navigation event dispatcher after androidx.navigationevent,
 * which is not on the class path): the handlers and inputs it registers, the processor that
 * picks the handler for an event and publishes the event state, and its small helpers.
 */
package unnamed

import androidx.activity.BackEventCompat

/** Where a back gesture ends when no enabled handler takes it. */
fun interface EventOwner {
    fun onBackCompleted()
}

/** A back handler; at most one dispatcher holds it. */
abstract class EventHandler(enabled: Boolean) {
    @JvmField
    var dispatcher: ManifestValidator? = null

    /** 0 = overlay, 1 = default. */
    @JvmField
    var priority: Int = 1

    var isEnabled: Boolean = enabled
        set(value) {
            field = value
            (dispatcher?.state as EventProcessor?)?.refresh()
        }

    /** A back gesture started or progressed. */
    open fun onEvent(event: BackEventCompat) {
    }
}

/** A source of back events (system back, a predictive-back callback, ...). */
open class InputHandler {
    var dispatcher: ManifestValidator? = null
        private set
    var priority: Int = -1
        private set
    var hasEnabledHandlers: Boolean = false
        private set

    /** Called when a dispatcher registers this input; priority -1 takes every handler. */
    open fun onAttached(dispatcher: ManifestValidator, priority: Int) {
        this.dispatcher = dispatcher
        this.priority = priority
    }

    open fun onHasEnabledHandlersChanged(hasEnabledHandlers: Boolean) {
        this.hasEnabledHandlers = hasEnabledHandlers
    }
}

/** The published state of a gesture in progress. */
data class EventState(@JvmField val event: BackEventCompat)

class EventProcessor {
    /** Most recently added first. */
    @JvmField
    val handlers = ArrayDeque<EventHandler>()
    private val inputs = LinkedHashMap<InputHandler, Int>()

    /** 0 when idle; -1 while a gesture is dispatched to currentHandler. */
    @JvmField
    var phase: Int = 0
    @JvmField
    var currentHandler: EventHandler? = null
    @JvmField
    var currentInput: InputHandler? = null
    @JvmField
    val stateFlow = MutableFlag<Any?>(null)

    /** Tells each input whether a handler of its priority is enabled. */
    fun refresh() {
        for ((input, priority) in inputs) {
            input.onHasEnabledHandlersChanged(findHandler(priority) != null)
        }
    }

    fun register(dispatcher: ManifestValidator, input: InputHandler, priority: Int) {
        inputs[input] = priority
        input.onAttached(dispatcher, priority)
        input.onHasEnabledHandlersChanged(findHandler(priority) != null)
    }

    /** The first enabled handler of [priority] (-1: of any priority), overlay before default. */
    fun findHandler(priority: Int): EventHandler? {
        val enabled = handlers.filter { it.isEnabled && (priority == -1 || it.priority == priority) }
        return enabled.firstOrNull { it.priority == 0 } ?: enabled.firstOrNull()
    }
}

typealias HandlerSet = LinkedHashSet<Any?>

object HandlerSets {
    @JvmStatic
    fun newSet(): HandlerSet = LinkedHashSet()
}

/** Message builders that throw. */
object ErrorMessages {
    @JvmStatic
    fun failWithObject(prefix: String, value: Any?, suffix: String) {
        throw IllegalArgumentException(prefix + value + suffix)
    }
}
