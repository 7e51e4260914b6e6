/*
 * Java-callable wrappers over Compose layout types for a measure lambda written in Java (FractionalMeasurePolicy):
 * MeasureScope.roundToPx, Measurable.measure and the Constraints helpers have mangled names Java cannot call, so a
 * Modifier.layout caller wraps the scope, the measurable and the packed constraints in these (see wrapLayout).
 * The packed long of Constraints is internal to Kotlin: it is read and rebuilt through the value class's public
 * JVM box/unbox methods.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** The measure scope: dp to pixels and the layout result. */
class LayoutScope(@JvmField val scope: MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: PlaceBlock): MeasureResult =
        scope.layout(width, height) { with(placement) { place() } }
}

/** A child to measure with packed constraints. */
class MeasurableItem(@JvmField val measurable: Measurable) {
    fun measure(constraints: Long): PlacedItem = PlacedItem(measurable.measure(SizeConstraints.fromPacked(constraints)))
}

/** A measured child and its size. */
class PlacedItem(@JvmField val placeable: Placeable) {
    @JvmField
    val width: Int = placeable.width

    @JvmField
    val height: Int = placeable.height
}

/** Packed Constraints (the boxed value class's long) and their helpers. */
class SizeConstraints(@JvmField val value: Long) {
    companion object {
        private val unboxMethod = Constraints::class.java.getMethod("unbox-impl")
        private val boxMethod = Constraints::class.java.getMethod("box-impl", java.lang.Long.TYPE)

        @JvmStatic
        fun packed(constraints: Constraints): Long = unboxMethod.invoke(constraints) as Long

        @JvmStatic
        fun fromPacked(value: Long): Constraints = boxMethod.invoke(null, value) as Constraints

        @JvmStatic
        fun minWidth(value: Long): Int = SizeConstraints.fromPacked(value).minWidth

        @JvmStatic
        fun maxWidth(value: Long): Int = SizeConstraints.fromPacked(value).maxWidth

        @JvmStatic
        fun hasBoundedWidth(value: Long): Boolean = SizeConstraints.fromPacked(value).hasBoundedWidth

        /** Constraints.copy with its default mask: bit 0..3 = keep minWidth, maxWidth, minHeight, maxHeight. */
        @JvmStatic
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = SizeConstraints.fromPacked(value)
            return packed(
                Constraints(
                    if (mask and 1 != 0) c.minWidth else minWidth,
                    if (mask and 2 != 0) c.maxWidth else maxWidth,
                    if (mask and 4 != 0) c.minHeight else minHeight,
                    if (mask and 8 != 0) c.maxHeight else maxHeight,
                )
            )
        }

        /** Modifier.layout running a Java measure lambda over the wrappers above. */
        @JvmStatic
        fun wrapLayout(modifier: Modifier, measure: (LayoutScope, MeasurableItem, SizeConstraints) -> Any?): Modifier =
            modifier.layout { measurable, constraints ->
                measure(LayoutScope(this), MeasurableItem(measurable), SizeConstraints(packed(constraints))) as MeasureResult
            }
    }
}

/**
 * Placement blocks over one measured child; kind 2 (FractionalMeasurePolicy) places it [offset] pixels
 * before the start, so a child widened by twice the offset overhangs both sides equally.
 */
class PlaceBlock(@JvmField val offset: Int, @JvmField val kind: Int, @JvmField val item: PlacedItem) {
    fun Placeable.PlacementScope.place() {
        item.placeable.placeRelative(-offset, 0)
    }
}
