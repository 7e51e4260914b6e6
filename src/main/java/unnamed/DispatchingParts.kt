/*
 * Small classes for DispatchingLambda's cases whose library members are private or internal: each
 * holds just what its case reads and does that case's work.
 * The case number is in each comment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement
import androidx.core.os.BundleCompat
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** 0: an input method's open connections; idleListener hears when none is left. */
class ConnectionPool(@JvmField val connections: MutableVector<Connection>, @JvmField val idleListener: IdleListener) {
    fun interface IdleListener {
        fun notifyIdle()
    }
}

/** 0: one input connection; handle is the connection it wraps until that is closed. */
class Connection(@JvmField var handle: ConnectionHandle?)

/** 0 and 26: the wrapped input connection: closed once, fed messages. */
interface ConnectionHandle {
    fun closeConnection()
    fun process(message: Message)
}

/** 1: runs its release action once. */
class Disposer(private val onRelease: () -> Unit) {
    private var released = false

    companion object {
        @JvmStatic
        fun release(disposer: Disposer) {
            if (disposer.released) return
            disposer.released = true
            disposer.onRelease()
        }
    }
}

/** 2: a pending runtime-permission question of [host]; emit answers it with permission -> granted. */
class PermissionRequest2(private val host: Host, private val request: HostRequest) {
    fun emit(result: Map<*, *>) = host.answer(request, result)
}

/**
 * 4 and 8: the scroll-applying side of a lazy grid or list state as its scrollable lambda drives
 * it (the library keeps these members private). Deltas wait in pendingScroll; a layout that can be
 * shifted is applied through applyLayout, otherwise remeasurement is forced.
 */
abstract class LazyScrollState<T : Any>(@JvmField val layoutState: MutableState<T>) {
    @JvmField var pendingScroll = 0f
    @JvmField var hasLookahead = false
    @JvmField var approachLayout: T? = null
    @JvmField var remeasurement: Remeasurement? = null
    @JvmField val placementInvalidator: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    abstract fun canScrollForward(): Boolean
    abstract fun canScrollBackward(): Boolean
    abstract fun applyLayout(layout: T, lookahead: Boolean, visibleItemsStayedTheSame: Boolean)
    abstract fun notifyScroll(delta: Float, layout: T)

    fun currentLayout(): T = layoutState.value
}

/** 4: a grid's measured layout, shiftable by whole pixels without remeasuring (null when it cannot). */
fun interface GridLayoutSnapshot {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): GridLayoutSnapshot?
}

/** 8: a list's measured layout, as GridLayoutSnapshot. */
fun interface ListLayoutSnapshot {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): ListLayoutSnapshot?
}

/** 4: a lazy grid's scroll state. */
abstract class DragState(layoutState: MutableState<GridLayoutSnapshot>) : LazyScrollState<GridLayoutSnapshot>(layoutState)

/** 8: a lazy list's scroll state; scrollStarted is set once a drag is let through. */
abstract class FlingState(layoutState: MutableState<ListLayoutSnapshot>) : LazyScrollState<ListLayoutSnapshot>(layoutState) {
    @JvmField var scrollStarted = false
}

/** 7: scrolls to an index with its settings. */
abstract class Scroller(@JvmField val config: Any?) {
    abstract fun scrollTo(index: Int, config: Any?): Any?
}

/** 10 and 27: an entry of a list snapshot. */
class ListEntry(@JvmField val id: String, @JvmField val title: String?, @JvmField val time: Long, @JvmField val extra: Any?) {
    companion object {
        /** The copy$default form: bit n of [mask] keeps field n of [entry]. */
        @JvmStatic
        fun copy(entry: ListEntry, id: String?, title: String?, time: Long, extra: Any?, mask: Int) = ListEntry(
            if (mask and 1 != 0) entry.id else id!!,
            if (mask and 2 != 0) entry.title else title,
            if (mask and 4 != 0) entry.time else time,
            if (mask and 8 != 0) entry.extra else extra,
        )
    }
}

/** 10 and 27: a list snapshot: its entries, title, the transformer it was built with, and a marker. */
class Snapshot(@JvmField val items: List<ListEntry>, @JvmField val title: String?, @JvmField val transformer: Any?, @JvmField val extra: Any?) {
    companion object {
        /** The copy$default form: bit n of [mask] keeps field n of [snapshot]. */
        @JvmStatic
        fun copy(snapshot: Snapshot, items: List<ListEntry>?, title: String?, transformer: Any?, extra: Any?, mask: Int) = Snapshot(
            if (mask and 1 != 0) snapshot.items else items!!,
            if (mask and 2 != 0) snapshot.title else title,
            if (mask and 4 != 0) snapshot.transformer else transformer,
            if (mask and 8 != 0) snapshot.extra else extra,
        )
    }
}

/** 10: the marker of a snapshot rebuilt for a new transformer. */
object EmptyValue

/** 27: entries pinned at their old positions, merged back into refreshed snapshots; title overrides. */
class Merger(@JvmField val pinnedEntries: List<IndexedEntry>, @JvmField val title: String?)

/** 27: a pinned entry and its position. */
class IndexedEntry(@JvmField val index: Int, @JvmField val value: Any?)

/**
 * 14: the saved state a NavigationController is restored from, as NavController.restoreState
 * reads it (the controller keeps these internal). toBundle gives it back in the saved form, or
 * null when nothing was restored.
 */
class NavigationCore {
    @JvmField var navigatorStateToRestore: Bundle? = null
    @JvmField var backStackToRestore: Array<Bundle>? = null
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField val backStackStates = LinkedHashMap<String, ArrayDeque<SavedEntryState>>()

    fun toBundle(deepLinkHandled: Boolean): Bundle? {
        if (navigatorStateToRestore == null && backStackToRestore == null && backStackMap.isEmpty() &&
            backStackStates.isEmpty() && !deepLinkHandled
        ) return null
        val saved = Bundle()
        navigatorStateToRestore?.let { saved.putBundle("$KEY:navigatorState", it) }
        backStackToRestore?.let { saved.putParcelableArrayList("$KEY:backStack", ArrayList<Parcelable>(it.asList())) }
        if (backStackMap.isNotEmpty()) {
            saved.putIntArray("$KEY:backStackDestIds", backStackMap.keys.toIntArray())
            saved.putStringArrayList("$KEY:backStackIds", ArrayList(backStackMap.values.map { it ?: "" }))
        }
        if (backStackStates.isNotEmpty()) {
            saved.putStringArrayList("$KEY:backStackStates", ArrayList(backStackStates.keys))
            for ((id, states) in backStackStates) {
                saved.putParcelableArrayList("$KEY:backStackStates:$id", ArrayList<Parcelable>(states.map { it.state }))
            }
        }
        if (deepLinkHandled) saved.putBoolean("$KEY:deepLinkHandled", true)
        return saved
    }

    fun clear() {
        navigatorStateToRestore = null
        backStackToRestore = null
        backStackMap.clear()
        backStackStates.clear()
    }

    private companion object {
        const val KEY = "android-support-nav:controller"
    }
}

/** 14: one saved back-stack entry. */
class SavedEntryState(@JvmField val state: Bundle)

object MissingValues {
    @JvmStatic
    fun keyNotFound(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}

object Helpers {
    /** 14: the parcelable list saved under [key]. */
    @JvmStatic
    fun getParcelableList(key: String, bundle: Bundle): ArrayList<Parcelable> =
        BundleCompat.getParcelableArrayList(bundle, key, Parcelable::class.java) ?: MissingValues.keyNotFound(key)

    /** 22: a descriptor with no elements of its own. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildDescriptor(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(name, kind, *typeParameters)
}

/** 15: a navigator as its per-entry navigate step uses it. */
abstract class EntryRouter {
    abstract fun navigate(destination: Destination): Destination?
    abstract fun navigatorState(): EntryFactory

    fun interface EntryFactory {
        fun createEntry(destination: Destination, arguments: Bundle?): Any?
    }
}

/** 15: a back-stack entry: its destination and arguments. */
class NavEvent(@JvmField val destination: Destination?, private val arguments: Bundle?) {
    fun arguments(): Bundle? = arguments
}

/** 15: a destination and its default arguments. */
class Destination(@JvmField val defaults: Bundle) {
    /** The defaults overlaid with [args]; null when both are empty. */
    fun addDefaultArguments(args: Bundle?): Bundle? {
        if (args == null && defaults.isEmpty) return null
        val merged = Bundle(defaults)
        if (args != null) merged.putAll(args)
        return merged
    }
}

/** 17: an object serializer's annotations. */
class ListHolder(@JvmField val annotations: List<Annotation>)

object Descriptor {
    /** 22: a required element without annotations. */
    @JvmStatic
    fun element(builder: ClassSerialDescriptorBuilder, name: String, descriptor: SerialDescriptor) =
        builder.element(name, descriptor, emptyList(), false)
}

object SerialKinds {
    @JvmField
    val VALUE: SerialKind = SerialKind.CONTEXTUAL
}

/** 21: a pointer-interop holder and the view it hosts. */
fun interface TouchHandler {
    fun hostView(): Any
}

/** 23: the current progress of an indicator. */
fun interface ProgressHolder {
    fun progress(): Float
}

/** 23: the range 0..[end]. */
class UpperBound(end: Float) : ClosedFloatingPointRange<Float> by 0f..end

/** 24: where values are sent. */
fun interface Sender {
    fun send(value: Any?)
}

/** 28: holds an optional validator. */
class ValidatorHolder(@JvmField val validator: Function1<Any?, Any?>?)

/** default: an integer offset, its maximum, and the fraction carried between deltas. */
class OffsetState(@JvmField val valueState: MutableIntState, @JvmField val maxState: MutableIntState) {
    @JvmField var accumulator = 0f
}

/** 18: a lookup of a service by id. */
class ServiceRequest(@JvmField val key: String)
