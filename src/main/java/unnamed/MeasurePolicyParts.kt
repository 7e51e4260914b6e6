/*
 * MeasurePolicy as the Java files implement it: PackedMeasurePolicy's measure is the Java-shaped measurePacked (the
 * real measure-3p2s80s is mangled); PlacementBlock is a placement block chosen by kind.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** MeasurePolicy whose measure hands the scope, the measurables and the packed constraints to measurePacked. */
interface PackedMeasurePolicy : MeasurePolicy {
    fun measurePacked(measure: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measurePacked(this, measurables, SizeConstraints.packed(constraints))
}

/** A placement block chosen by kind; kind 5 is the block of a 0 by 0 layout, which places nothing. */
class PlacementBlock(@JvmField val kind: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            5 -> {}
            else -> throw IllegalArgumentException("no placement block of kind $kind")
        }
    }
}
