/*
 * TextStyle's default constructor in a shorter form for Java (TextStyleInfo.of): the arguments taken are colour, font
 * size, letter spacing, geometric transform, locale list, background, text direction, line height and text indent;
 * mask bits follow the real constructor's parameters (0, 1, 7, 9, 10, 11, 16, 17, 18) and a set bit takes the default.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextStyleBuilder {
    @JvmStatic
    fun of(
        color: Long, fontSize: Long, letterSpacing: Long, geometricTransform: Any?, localeList: Any?,
        background: Long, textDirection: Int, lineHeight: Long, textIndent: Any?, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) unitOf(fontSize) else TextUnit.Unspecified,
            letterSpacing = if (given(7)) unitOf(letterSpacing) else TextUnit.Unspecified,
            textGeometricTransform = if (given(9)) geometricTransform as TextGeometricTransform? else null,
            localeList = if (given(10)) localeList as LocaleList? else null,
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            textDirection = if (given(16)) directionOf(textDirection) else TextDirection.Unspecified,
            lineHeight = if (given(17)) unitOf(lineHeight) else TextUnit.Unspecified,
            textIndent = if (given(18)) textIndent as TextIndent? else null,
        )
    }

    /** A packed TextUnit: the unit type in bits 32-39 (1 = sp, 2 = em), the float value in the low 32 bits. */
    private fun unitOf(packed: Long): TextUnit = when ((packed ushr 32) and 0xFF) {
        1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    private fun directionOf(value: Int): TextDirection = when (value) {
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> TextDirection.Unspecified
    }
}
