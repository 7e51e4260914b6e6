/*
 * MeasurePolicy as the Java files implement it: un1's measure is the Java-shaped g (the real
 * measure-3p2s80s is mangled); tx0 is an R8-merged placement lambda.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** MeasurePolicy whose measure hands the scope, the measurables and the packed constraints to g. */
interface un1 : MeasurePolicy {
    fun g(measure: MeasureScope, measurables: List<*>, j: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        g(this, measurables, SizeConstraints.packed(constraints))
}

/** Merged placement lambda; kind 5 is the block of a 0 by 0 layout, which places nothing. */
class tx0(@JvmField val kind: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            5 -> {}
            else -> throw IllegalArgumentException("no placement block of kind $kind")
        }
    }
}
