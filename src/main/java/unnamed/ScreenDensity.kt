/*
 * Compose Density as Java reads it (its dp/sp conversions have mangled JVM names): toSp and roundToPx of a dp value.
 * TextUnits cross to Java as their packed Long (unit type in bits 32-39: 1 sp, 2 em, 0 unspecified; value bits below).
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp

class ScreenDensity(@JvmField val density: Density) {
    /** The packed TextUnit of dp.toSp(). */
    fun toSp(dp: Float): Long = packTextUnit(with(density) { dp.dp.toSp() })

    fun roundToPx(dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** A length in pixels as a dp value. */
    fun toDp(px: Int): Float = with(density) { px.toDp().value }
}

internal fun packTextUnit(unit: TextUnit): Long {
    val type = when {
        unit.isSp -> 0x1_0000_0000L
        unit.isEm -> 0x2_0000_0000L
        else -> return 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
}

internal fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}
