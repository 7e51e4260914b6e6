/*
 * material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) taking the packed
 * Color value, the Dp value and the StrokeCap value (0 Butt, 1 Round, 2 Square), for Java callers: the real
 * function's JVM name is mangled. The defaults are material3's.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
object ProgressIndicator {

    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = capValue(ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) {
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        CircularProgressIndicator(modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()), cap, Dp(gapSize))
    }

    private fun capValue(cap: StrokeCap): Int = when (cap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }
}
