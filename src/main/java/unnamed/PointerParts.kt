/*
 * ManifestValidator kind 9 (Compose's PointerInteropFilter, whose filter parts are internal): the
 * filter around a view's touch handler, the pointer event it receives, the conversion to a
 * MotionEvent relative to the layout, and the dispatch state of a gesture.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates

/** Whether the current gesture is being sent to the view. */
enum class DispatchState { Unknown, Dispatching, NotDispatching }

/** A view's touch handler used as a pointer filter. */
class PointerFilter(private val onTouchEvent: (MotionEvent) -> Boolean) {
    /** Set while the view asked its parent not to intercept touches. */
    @JvmField
    var disallowIntercept: Boolean = false

    fun handler(): (MotionEvent) -> Boolean = onTouchEvent
}

/** One pointer event: its changes, the MotionEvent it came from, and flags shared with the input system. */
class PointerEventData(
    @JvmField val changes: List<PointerInputChange>,
    @JvmField val motionEvent: MotionEvent?,
    @JvmField val flags: Flags?,
) {
    class Flags {
        /** Set when the event was handled, so movement is not consumed elsewhere. */
        @JvmField
        var handled: Boolean = false
    }
}

/** Layout coordinates with positions as packed offsets (x in the high 32 bits, y in the low 32). */
class LayoutPosition(@JvmField val coordinates: LayoutCoordinates) {
    fun localToRoot(local: Long): Long {
        val root = coordinates.localToRoot(Offset(Float.fromBits((local ushr 32).toInt()), Float.fromBits(local.toInt())))
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

object PointerDispatch {
    /**
     * Runs [block] with the event's MotionEvent moved into the layout's space ([offset] is the
     * layout's root position, packed); a cancel sends it as ACTION_CANCEL. The event is restored after.
     */
    @JvmStatic
    fun dispatch(event: PointerEventData, offset: Long, block: Function1<MotionEvent, Any?>, cancel: Boolean) {
        val motionEvent = event.motionEvent
            ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        val action = motionEvent.action
        if (cancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        motionEvent.offsetLocation(-x, -y)
        try {
            block.invoke(motionEvent)
        } finally {
            motionEvent.offsetLocation(x, y)
            motionEvent.action = action
        }
    }
}

/** Lambda of the filter: kind 21 sends a (cancel) event to the view's handler. */
class FilterLambda(private val kind: Int, private val filter: PointerFilter) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        when (kind) {
            21 -> filter.handler().invoke(event)
            else -> throw IllegalStateException("FilterLambda kind $kind")
        }
    }
}
