/*
 * Small parts of DispatchLambda's library cases whose real members are private or mangled for Java
 * (see the case number on each); the Java-only ones (ComposeHostView, AccessibilityBridge,
 * SlotStore...) have their own files.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

private fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

private fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)

private fun highFloat(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun lowFloat(packed: Long): Float = Float.fromBits(packed.toInt())

/** 1: a scrollable axis (current value and maximum, read lazily). */
class ScrollRange(
    @JvmField val value: () -> Float,
    @JvmField val maxValue: () -> Float,
    @JvmField val reverseScrolling: Boolean = false,
)

/** 1: one scrollable semantics node being watched, with the values seen at the last check. */
class ScrollObservation(
    @JvmField val nodeId: Int,
    @JvmField val horizontal: ScrollRange?,
    @JvmField val vertical: ScrollRange?,
) {
    @JvmField
    var oldHorizontal: Float? = null

    @JvmField
    var oldVertical: Float? = null
}

/** 1: a node's accessibility info as handed to the framework. */
class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo)

/** 5: a slot holding one callback. */
class CallbackSlot {
    @JvmField
    var callback: (() -> Unit)? = null
}

/** 6: a background's shape and the outline last made from it for the current size. */
class BackgroundDrawNode(shape: Shape) {
    @JvmField
    val shape = ShapeRef(shape)

    @JvmField
    var lastOutline: Outline? = null

    class ShapeRef(private val shape: Shape) {
        /** [size] is a packed Size (width in the high 32 bits). */
        fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
            shape.createOutline(Size(highFloat(size), lowFloat(size)), layoutDirection, density)
    }
}

/** 6: the draw scope a background is drawn in. */
class ContentDrawContext(private val scope: ContentDrawScope) : Density by scope {
    @JvmField
    val drawScope = DrawArea(scope)

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    // For PressIndicatorNode: the content, then a rectangle over it.
    fun drawContent() = scope.drawContent()

    class DrawArea(private val scope: DrawScope) {
        /** The packed Size being drawn. */
        fun getSize(): Long = scope.size.let { packFloats(it.width, it.height) }

        fun size(): Long = getSize()

        companion object {
            /**
             * drawRect of a packed colour over a packed size at the origin; [mask] marks the defaulted arguments as
             * drawRect's default mask does (8: alpha, which is then 1).
             */
            @JvmStatic
            fun fillRect(drawer: ContentDrawContext, color: Long, size: Long, alpha: Float, mask: Int) {
                drawer.drawScope.scope.drawRect(
                    Color(color.toULong()),
                    size = Size(highFloat(size), lowFloat(size)),
                    alpha = if ((mask and 8) != 0) 1f else alpha,
                )
            }
        }
    }
}

/** 7: a text field's value with its selection (packed TextRange) and composition (TextRange or null). */
class TextFieldState(@JvmField val value: TextFieldValue) {
    @JvmField
    val selection: Long = packInts(value.selection.start, value.selection.end)

    @JvmField
    val composition: Any? = value.composition
}

object TextRanges {
    @JvmStatic
    fun rangeEquals(a: Long, b: Long): Boolean = a == b
}

/** 8: the tooltip's long-press action: show it. */
@OptIn(ExperimentalMaterial3Api::class)
class LoadingBlock(
    private val state: TooltipState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}

/** 9: a layout's measured size (packed IntSize, taken when wrapped) and whether it is attached. */
class LayoutNodeWrapper(private val coordinates: LayoutCoordinates) {
    @JvmField
    val measuredSize: Long = coordinates.size.let { packInts(it.width, it.height) }

    fun getTailNode(): Tail = Tail(coordinates.isAttached)

    class Tail(@JvmField val isAttached: Boolean)
}

object ViewUtils {
    /** 9: the rectangle at a packed Offset with a packed Size. */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect =
        Rect(Offset(highFloat(offset), lowFloat(offset)), Size(highFloat(size), lowFloat(size)))

    /** 23, 25: the node's current pinnable container as a pin not yet taken (as ActionCallback 23/25), or null. */
    @JvmStatic
    fun readLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<PinnableContainer?>): Disposable? =
        node.currentValueOf(local)?.let { Disposable(it) }
}

object SizeUtils {
    /** 9: a packed IntSize as a packed Size. */
    @JvmStatic
    fun toSize(intSize: Long): Long = packFloats((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
}

/** 13: listeners told when their owner changes. */
fun interface OwnerListener {
    fun onChanged()
}

class ListenerOwner {
    @JvmField
    val listeners: MutableList<OwnerListener> = ArrayList()

    fun notifyListeners() {
        for (listener in listeners.toList()) listener.onChanged()
    }
}

/** 15: the composer whose slot table is searched for a value. */
class CompositionLookup(@JvmField val composer: TraceComposer)

/** 15: a value kept in a slot behind a holder (matched by identity). */
class KeyHolder(@JvmField val key: Any?)

/** 15: where a value sits: a group, and the slot in it (null when it is the group's object key). */
class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)

object SlotMath {
    /** 15: index of a group's first slot (after its node, object key and aux data). */
    @JvmStatic
    fun slotStart(groups: IntArray, group: Int): Int {
        val address = group * 5
        return groups[address + 4] + Integer.bitCount(groups[address + 1] shr 28)
    }
}

/** 15: the source trace of a value, and whether source information was being collected. */
data class CompositionTrace(@JvmField val frames: List<*>, @JvmField val collecting: Boolean)

/** 18: positions in a layout mapped to the screen. */
class CoordinateMapper(private val coordinates: LayoutCoordinates) {
    /** [position] is a boxed Offset; the result is the packed screen Offset. */
    fun localToScreen(position: Any): Long {
        val screen = coordinates.localToScreen(position as Offset)
        return packFloats(screen.x, screen.y)
    }
}

object GeometryUtils {
    /** 18: a packed Offset rounded to a packed IntOffset. */
    @JvmStatic
    fun round(offset: Long): Long = packInts(highFloat(offset).roundToInt(), lowFloat(offset).roundToInt())
}

/** 19: an item that can be selected, and the host holding the selection. */
class SelectionItem(@JvmField val key: Any?)

class SelectionHost {
    @JvmField
    val selection = Selection()

    class Selection {
        @JvmField
        var current: SelectionItem? = null

        fun update(item: SelectionItem) {
            current = item
        }
    }
}

/** 20: entries registered with a registry, released when done. */
class RegistryEntry(@JvmField val key: Any?) {
    @JvmField
    var onRelease: (() -> Unit)? = null
}

class EntryRegistry {
    @JvmField
    val entries: MutableSet<RegistryEntry> = LinkedHashSet()

    fun register(entry: RegistryEntry) {
        entries.add(entry)
    }

    /** Drops the entry; with [notify] its release callback runs. */
    fun release(entry: RegistryEntry, notify: Boolean) {
        if (entries.remove(entry) && notify) entry.onRelease?.invoke()
    }
}

/** 21: an enum serializer's constants in declaration order. */
class EnumCodec(@JvmField val values: Array<out Enum<*>>)

/** 23, 25: the composition local those reads use. */
object LocalRegistry {
    @JvmField
    val CURRENT: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}

/** 24: a node reading one composition local where it sits. */
class LocalConsumerNode(private val local: CompositionLocal<*>) : Modifier.Node(), CompositionLocalConsumerModifierNode {
    fun readCurrent(): Any? = currentValueOf(local)
}

/** 26: where events are posted. */
fun interface EventSink {
    fun post(event: Any?)
}

/** 27: a text input's focus and keyboard, dismissed together. */
class InputController(
    private val focusManager: FocusManager?,
    private val keyboard: SoftwareKeyboardController?,
) {
    companion object {
        @JvmStatic
        fun dismiss(controller: InputController) {
            controller.focusManager?.clearFocus()
            controller.keyboard?.hide()
        }
    }
}

/** 28: a holder of a text callback. */
class CallbackHolder(@JvmField var callback: ((String) -> Unit)?)
