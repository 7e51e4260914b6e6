/*
 * An OverscrollEffect whose fling call Java can make (applyToFling's compiled name carries the Velocity
 * value class's suffix): this applyToFling takes the velocity packed as x and y float bits in one long.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.unit.Velocity

interface FlingOverscrollEffect : OverscrollEffect {
    suspend fun applyToFling(velocity: Long, performFling: suspend (Velocity) -> Velocity) {
        val x = Float.fromBits((velocity ushr 32).toInt())
        val y = Float.fromBits(velocity.toInt())
        applyToFling(Velocity(x, y), performFling)
    }
}
