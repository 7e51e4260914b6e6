/*
 * Modifier and insets adapters for Java, each the real modifier behind the name the code gives it: padding from
 * four dp values or from padding values, key-event callbacks, a drawing transform, a scroll gesture, and window
 * insets limited to some sides.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** PaddingValues in dp (start, top, end, bottom); leftPadding / rightPadding resolve start and end for a direction. */
class PaddingSpec(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        (if (layoutDirection == LayoutDirection.Ltr) start else end).dp

    override fun calculateTopPadding(): Dp = top.dp

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        (if (layoutDirection == LayoutDirection.Ltr) end else start).dp

    override fun calculateBottomPadding(): Dp = bottom.dp

    fun leftPadding(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    fun rightPadding(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value
}

/** Modifier.padding(start, top, end, bottom) in dp. */
class PaddingModifier(start: Float, top: Float, end: Float, bottom: Float) :
    Modifier by Modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.padding(paddingValues). */
class DrawingModifier(values: PaddingValues) : Modifier by Modifier.padding(values)

/** Key-event callbacks: [onKeyEvent] after the focused child, [onPreviewKeyEvent] before it (one of them set). */
@Suppress("UNCHECKED_CAST")
class LayoutCallbacks(onKeyEvent: ((Any?) -> Any?)?, onPreviewKeyEvent: ((Any?) -> Any?)?) : Modifier by (
    if (onKeyEvent != null) {
        Modifier.onKeyEvent { onKeyEvent(it) as Boolean }
    } else {
        Modifier.onPreviewKeyEvent { event: KeyEvent -> onPreviewKeyEvent!!(event) as Boolean }
    }
)

/** Draws the content through a 4x4 transform matrix (column-major values). */
class Matrix3Modifier(values: FloatArray) : Modifier by Modifier.drawWithContent({
    withTransform({ transform(Matrix(values)) }) { this@drawWithContent.drawContent() }
})

/** A scroll gesture on [state] along [orientation]; [reverse] flips the direction. */
class ScrollHandler(orientation: Orientation, measure: MeasureSource?, state: ScrollableState, reverse: Boolean) :
    Modifier by Modifier.scrollable(state, orientation, reverseDirection = reverse)

/** [insets] limited to the sides in [sides] (WindowInsetsSides bits: Start 9, End 6, Top 16, Bottom 32). */
class LayoutCallbacksSpec(insets: WindowInsets, sides: Int) :
    WindowInsets by (sidesOf(sides)?.let { insets.only(it) } ?: WindowInsets(0, 0, 0, 0))

private fun sidesOf(bits: Int): WindowInsetsSides? {
    var sides: WindowInsetsSides? = null
    fun add(side: WindowInsetsSides) {
        sides = sides?.plus(side) ?: side
    }
    if (bits and 9 == 9) add(WindowInsetsSides.Start)
    if (bits and 6 == 6) add(WindowInsetsSides.End)
    if (bits and 16 != 0) add(WindowInsetsSides.Top)
    if (bits and 32 != 0) add(WindowInsetsSides.Bottom)
    return sides
}
