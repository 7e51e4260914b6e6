/*
 * material3 Text in a 13-argument form (text, modifier, color, fontSize, textAlign, letterSpacing,
 * fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style) behind TextElements.Text. Colours and text
 * units are packed values; 0 or null means material3's default.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TrimmedText {

    @JvmStatic
    @Composable
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        textAlign: Any?,
        letterSpacing: Long,
        fontWeight: FontWeight?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = TextUnit.fromPacked(fontSize),
            fontWeight = fontWeight,
            letterSpacing = TextUnit.fromPacked(letterSpacing),
            textAlign = textAlign as TextAlign?,
            lineHeight = TextUnit.fromPacked(lineHeight),
            overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow.fromInt(overflow),
            // A softWrap of false with no line limit is the default form's "wrap"; an explicit limit keeps it.
            softWrap = softWrap || maxLines == 0,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    private fun TextUnit.Companion.fromPacked(packed: Long): TextUnit = unpackTextUnit(packed)

    private fun TextOverflow.Companion.fromInt(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
