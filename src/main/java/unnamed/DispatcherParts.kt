/*
 * The small parts LambdaDispatcher's kinds work on where the library keeps the real ones private,
 * internal or reachable only under mangled names: placement, layer, drawing and inset wrappers over
 * the real Compose/core objects, the values some kinds capture, and the dispose results of its
 * effect kinds. Each part holds only what its kind reads.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.min

private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** Kind 0's result: the captured repository and config with the map the kind received. */
class MapResult(@JvmField val repository: Any?, @JvmField val map: Map<*, *>, @JvmField val config: Any?)

/** Kind 4: collects (item, callback) pairs in call order. */
class Collector {
    @JvmField
    val items: MutableList<CollectedItem> = ArrayList()
}

class CollectedItem(@JvmField val item: Any?, @JvmField val callback: Any?)

/** Kind 2: ClassSerialDescriptorBuilder.element with its default annotations and optionality. */
object EntryWriter {
    @JvmStatic
    fun write(builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, name: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
        builder.element(name, descriptor)
    }
}

/*
 * Kinds 5 and 8: a destination tree and the controller holding it. An item's hierarchy is the item
 * and its parents up to the root graph; its key is the item itself.
 */
open class ItemBase(@JvmField val id: Int, @JvmField val parent: SubItem?) {
    @JvmField
    val key: ItemBase = this

    companion object {
        @JvmField
        val TYPE_ID: Int = 0
    }
}

/** A graph: an item holding other items, entered at [start]. */
class SubItem(id: Int, parent: SubItem?) : ItemBase(id, parent) {
    @JvmField
    var start: ItemBase? = null

    companion object {
        @JvmField
        val TYPE_ID: Int = 1
    }
}

object Hierarchy {
    @JvmStatic
    fun parents(item: ItemBase): Iterable<ItemBase> = generateSequence(item) { it.parent }.asIterable()
}

object Graphs {
    @JvmStatic
    fun root(graph: SubItem): SubItem {
        var root = graph
        while (root.parent != null) {
            root = root.parent!!
        }
        return root
    }
}

/** The controller side kinds 5 and 8 read: its graph, current item, lifecycle owner and observer. */
class ItemHolder(private val root: SubItem, @JvmField val observer: LifecycleObserver) {
    @JvmField
    var controller: LifecycleOwner? = null
    @JvmField
    var currentItem: ItemBase? = null

    fun graph(): SubItem = root

    fun current(): ItemBase? = currentItem
}

class HolderSource(@JvmField val holder: ItemHolder)

/** Kind 5's navigation options: transition range, pop-up target and its two flags. */
class NavOptionsState {
    @JvmField
    val inner = Inner()
    @JvmField
    var target: Int = -1
    @JvmField
    var pending: Boolean = false
    @JvmField
    var ready: Boolean = false

    fun setTarget(id: Int) {
        target = id
    }
}

class Inner {
    @JvmField
    var startIndex: Int = 0
    @JvmField
    var endIndex: Int = 0
}

/** Kind 6's dispose result: kind 11 unregisters the back handler from its dispatcher. */
class Wrapper(private val kind: Int, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> {
                val handler = value as EventHandler
                val dispatcher = handler.dispatcher ?: return
                (dispatcher.queue as HandlerSet).remove(handler)
                val processor = dispatcher.state as EventProcessor
                processor.handlers.remove(handler)
                if (processor.currentHandler === handler) {
                    processor.currentHandler = null
                }
                handler.dispatcher = null
                processor.refresh()
            }
            else -> throw IllegalStateException("Wrapper kind $kind")
        }
    }
}

/** Kind 8's dispose result: kind 3 has nothing to undo (the controller keeps its new owner). */
class SimpleAction(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind != 3) throw IllegalStateException("SimpleAction kind $kind")
    }
}

/** Kind 19's dispose result: the loaded value stays in its state. */
class EmptyResult : DisposableEffectResult {
    override fun dispose() {
    }
}

/**
 * Dispose results of kinds 7 (4), 12 (5), 21 (6) and the default branch (7). 5 shows the system
 * bars kind 12 hid; 6 removes the listener kind 21 added. What 4 and 7 released is not in the
 * sources (their kinds register nothing, and nothing in the app builds them): they release nothing.
 */
class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4, 7 -> {}
            5 -> (first as InsetsHelper?)?.show(0x207)
            6 -> (first as AnchoredState).listeners.remove(second)
            else -> throw IllegalStateException("DisposeAction kind $kind")
        }
    }
}

/** Kinds 9 and 11: an offset in dp, placed relative to the layout direction when [rtlAware]. */
class WidthBox(@JvmField val offsetX: Float, @JvmField val offsetY: Float, @JvmField val rtlAware: Boolean)

class ShiftBox(@JvmField val offsetX: Float, @JvmField val offsetY: Float, @JvmField val rtlAware: Boolean)

/** Kind 10: an offset computed at placement time from the placement scope. */
class OffsetBox(@JvmField val offsetProvider: (Placer) -> PackedOffset, @JvmField val rtlAware: Boolean)

/** Kind 20: the layer block placed with the content. */
class LayerNode(@JvmField val layerBlock: (GraphicsLayerScope) -> Unit)

/** A placement scope as kinds 9, 10, 11 and 20 use it (dp rounding and the default-argument forms). */
class Placer(@JvmField val scope: Placeable.PlacementScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
        with(scope) { placeable.place(x, y, zIndex) }
    }

    companion object {
        @JvmStatic
        fun placeRelative(placer: Placer, placeable: Placeable, x: Int, y: Int) {
            with(placer.scope) { placeable.placeRelative(x, y) }
        }

        @JvmStatic
        fun placeRelativeAt(placer: Placer, placeable: Placeable, x: Int, y: Int) {
            with(placer.scope) { placeable.placeRelativeWithLayer(x, y) }
        }

        /** Bit 2 of [mask]: default z index; bit 3: default layer block. */
        @JvmStatic
        fun placeWithLayer(placer: Placer, placeable: Placeable, x: Int, y: Int, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
            with(placer.scope) {
                if ((mask and 8) != 0 || layerBlock == null) {
                    placeable.placeWithLayer(x, y)
                } else {
                    placeable.placeWithLayer(x, y, 0f, layerBlock)
                }
            }
        }
    }
}

/** A graphics layer scope as kinds 3 and 23 use it: packed size, density, scale, origin and offset. */
class LayerScope(@JvmField val scope: GraphicsLayerScope) {
    @JvmField
    val size: Long = packFloats(scope.size.width, scope.size.height)
    @JvmField
    val density = Scale(scope.density)

    fun setX(value: Float) {
        scope.scaleX = value
    }

    fun setY(value: Float) {
        scope.scaleY = value
    }

    /** Sets the transform origin from pivot fractions packed as by [Scales.origin]. */
    fun setOrigin(packed: Long) {
        scope.transformOrigin = TransformOrigin(highFloat(packed), lowFloat(packed))
    }

    fun setOffsetX(value: Float) {
        scope.translationX = value
    }

    fun setOffsetY(value: Float) {
        scope.translationY = value
    }

    class Scale(private val value: Float) {
        fun scale(): Float = value
    }
}

/** Material3's predictive-back scale of a modal bottom sheet (at most 48dp narrower, 24dp shorter). */
object Computations {
    @JvmStatic
    fun scaledX(layer: LayerScope, progress: Float): Float {
        val width = highFloat(layer.size)
        if (width.isNaN() || width == 0f) return 1f
        val maxDistance = min(with(layer.scope) { 48.dp.toPx() }, width)
        return 1f - maxDistance * progress / width
    }

    @JvmStatic
    fun scaledY(layer: LayerScope, progress: Float): Float {
        val height = lowFloat(layer.size)
        if (height.isNaN() || height == 0f) return 1f
        val maxDistance = min(with(layer.scope) { 24.dp.toPx() }, height)
        return 1f - maxDistance * progress / height
    }
}

object Scales {
    /** A transform origin (pivot fractions) packed like an offset. */
    @JvmStatic
    fun origin(pivotX: Float, pivotY: Float): Long = packFloats(pivotX, pivotY)
}

/** A draw scope as kinds 15 and 28 use it. */
class CanvasScope(@JvmField val scope: DrawScope) {
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    companion object {
        /** DrawScope.drawCircle; bit 2 of [mask]: default centre (bits 3, 5, 6: default alpha, filter, blend). */
        @JvmStatic
        fun drawCircle(canvas: CanvasScope, color: Long, radius: Float, center: Long, style: Any, mask: Int) {
            val drawStyle: DrawStyle = if (style is StrokeStyle) style.stroke else style as DrawStyle
            val scope = canvas.scope
            scope.drawCircle(
                Color(color.toULong()),
                radius,
                if ((mask and 4) != 0) scope.center else Offset(highFloat(center), lowFloat(center)),
                style = drawStyle,
            )
        }
    }
}

/** Material3's radio button icon size in dp. */
object Sizes {
    @JvmField
    val indicator: Float = 20f
}

/** A stroke built as Stroke(width, miter, cap, join) with default arguments picked by [mask] (bits 1-3). */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField
    val stroke = Stroke(
        width,
        if ((mask and 2) != 0) Stroke.DefaultMiter else miter,
        if ((mask and 4) != 0) StrokeCap.Butt else if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt,
        if ((mask and 8) != 0) StrokeJoin.Miter else if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
    )
}

/** Kind 16's optional second receiver of a value. */
fun interface ResultListener {
    fun onResult(value: Any?)
}

/** Kind 18: a fling's velocity as it reaches its dispatcher, projected on the scroll axis. */
fun interface FlingDispatcher {
    fun dispatch(source: Int, velocity: Long)
}

class ScrollConfig(@JvmField val axis: Orientation)

class FlingEvent(@JvmField val reversed: Boolean, @JvmField val velocity: Long)

/** Packed two-float vectors (velocity): scale, and keep one component. */
object Offsets {
    @JvmStatic
    fun times(factor: Float, packed: Long): Long = packFloats(highFloat(packed) * factor, lowFloat(packed) * factor)

    /** Bit 1 of [mask] keeps x, bit 2 keeps y; the other component becomes [value]. */
    @JvmStatic
    fun withComponent(value: Float, mask: Int, packed: Long): Long =
        packFloats(if ((mask and 1) != 0) highFloat(packed) else value, if ((mask and 2) != 0) lowFloat(packed) else value)
}

/** Kinds 21 and 23: an anchor position (packed x, y) and the listeners told when it moves. */
class AnchoredState {
    @JvmField
    val listeners: MutableList<() -> Unit> = ArrayList()
    private var packed: Long = 0L

    fun position(): Long = packed

    fun update(position: Long) {
        if (position == packed) return
        packed = position
        for (listener in listeners.toList()) {
            listener()
        }
    }
}

/** Kinds 22 and 23: the bounds an anchored element is kept in. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Kind 26: a size packed as width (high 32 bits) and height (low 32 bits). */
class SizeValue(@JvmField val packed: Long)

/** Kind 25's launched block: 24 posts the chosen value to the registry's event bus. */
class RegistryBlock(
    private val owner: ServiceRegistry,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> owner.eventBus.bus.post(KeyValueEvent(2, value, value))
            else -> throw IllegalStateException("RegistryBlock kind $kind")
        }
    }
}

/** Kind 27: a shape whose outline is built for the cache scope's size and direction. */
class Builder(@JvmField val shape: Shape) {
    fun create(size: Long, layoutDirection: LayoutDirection, density: CacheScope): Outline =
        shape.createOutline(Size(highFloat(size), lowFloat(size)), layoutDirection, density.scope)
}

/** A cache draw scope as kind 27 uses it. */
class CacheScope(@JvmField val scope: CacheDrawScope) {
    @JvmField
    val target = Target()

    fun onDraw(action: DrawAction): DrawResult = scope.onDrawBehind(action)

    inner class Target {
        fun size(): Long = packFloats(scope.size.width, scope.size.height)

        fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
    }
}

/** The draw block of kind 27: 14 runs the captured function on the draw scope. */
class DrawAction(private val kind: Int, private val function: Function1<Any?, Any?>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            14 -> function.invoke(CanvasScope(scope))
            else -> throw IllegalStateException("DrawAction kind $kind")
        }
    }
}

object Renderer {
    @JvmStatic
    fun drawOutline(canvas: CanvasScope, outline: Outline, brush: Any?) {
        canvas.scope.drawOutline(outline, brush as Brush)
    }
}

/** Kind 12: a window's system bars, hidden through the platform controller (API 30+) or view flags. */
class InsetsHelper(window: Window, view: View) {
    @JvmField
    val impl: Any = InsetsImpl(window, view)

    fun show(types: Int) {
        (impl as InsetsImpl).show(types)
    }
}

class InsetsImpl(private val window: Window, view: View) {
    /** 0: view flags (before API 30); 1: the platform controller. */
    @JvmField
    val kind: Int = if (Build.VERSION.SDK_INT >= 30 && window.insetsController != null) 1 else 0
    @JvmField
    val controller: Any? = if (kind == 1) window.insetsController else KeyboardController(KeyboardController(null, view), view)

    /** Bars come back on a swipe and hide again by themselves. */
    fun applyBehavior() {
        if (kind == 1) {
            (controller as WindowInsetsController).systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            val decor = window.decorView
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = (decor.systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE.inv()) or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    fun hideLegacy(flag: Int) {
        val decor = window.decorView
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = decor.systemUiVisibility or flag
    }

    fun show(types: Int) {
        if (kind == 1) {
            (controller as WindowInsetsController).show(types)
        } else {
            val decor = window.decorView
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = decor.systemUiVisibility and (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).inv()
        }
    }
}

/** The soft keyboard of a view (the inner one hides it). */
class KeyboardController(@JvmField val delegate: Any?, private val view: View) {
    fun hide() {
        SoftwareKeyboardControllerCompat(view).hide()
    }
}
