/*
 * An OverscrollEffect whose fling call Java can make (applyToFling's compiled name is mangled by
 * the Velocity value class): b takes the velocity packed as x and y float bits in one long.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.unit.Velocity

interface q8 : OverscrollEffect {
    suspend fun b(velocity: Long, performFling: suspend (Velocity) -> Velocity) {
        val x = Float.fromBits((velocity ushr 32).toInt())
        val y = Float.fromBits(velocity.toInt())
        applyToFling(Velocity(x, y), performFling)
    }
}
