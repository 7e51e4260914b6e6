/*
 * Theme and button pieces of ComponentUtils' buttons for Java: the colour scheme with its cached button colour sets,
 * the content colour as a PackedColor, button colour sets over material3 ButtonColors, a border and a press scale.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

private fun color(packed: Long): Color = Color(packed.toULong())

/** The current colour scheme with the button colour sets cached on it (one ThemeData per ColorScheme). */
class ThemeData(@JvmField val scheme: ColorScheme) {
    @JvmField var cachedColorSet: ColorSet? = null
    @JvmField var defaultButtonColors: ButtonColorSet? = null
    @JvmField var borderedButtonColors: ButtonColorSet? = null
    @JvmField val contentTone: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val outlineColor: Long = scheme.outline.value.toLong()
    @JvmField val accentColor: Long = scheme.primary.value.toLong()
}

/** The current LocalContentColor as a PackedColor. */
object ContentColorLocal {
    @JvmField
    val local: CompositionLocal<PackedColor> = compositionLocalWithComputedDefaultOf {
        PackedColor(LocalContentColor.currentValue.value.toLong())
    }
}

/** Button colours (container, content, disabled container, disabled content) as packed colours. */
open class ButtonColorSet(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) {
    @JvmField
    val colors: ButtonColors = ButtonColors(color(container), color(content), color(disabledContainer), color(disabledContent))

    /** ButtonColors.copy: an Unspecified colour keeps this set's colour. */
    open fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColorSet =
        colors.copy(color(container), color(content), color(disabledContainer), color(disabledContent)).let {
            ButtonColorSet(it.containerColor.value.toLong(), it.contentColor.value.toLong(),
                it.disabledContainerColor.value.toLong(), it.disabledContentColor.value.toLong())
        }
}

/** The text-button colour set (ActionChip). */
class ColorSet(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) :
    ButtonColorSet(container, content, disabledContainer, disabledContent) {
    override fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ColorSet =
        colors.copy(color(container), color(content), color(disabledContainer), color(disabledContent)).let {
            ColorSet(it.containerColor.value.toLong(), it.contentColor.value.toLong(),
                it.disabledContainerColor.value.toLong(), it.disabledContentColor.value.toLong())
        }
}

/** The tonal pill button's padding and colours. */
object ChipDefaults {
    @JvmField
    val padding: PaddingSpec = ButtonDefaults.ContentPadding.let { PaddingSpec(24f, it.calculateTopPadding().value, 24f, it.calculateBottomPadding().value) }

    /** Tonal button colours over tone: tone container, its content colour, the disabled colours of a filled button. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun chipColors(tone: Long, composer: Composer): ButtonColors {
        val theme = composer.consume(ThemeLocal.local)
        val container = color(tone)
        return ButtonColors(
            container, theme.scheme.contentColorFor(container).takeOrElse2(theme.scheme.onSurface),
            theme.scheme.onSurface.copy(alpha = 0.12f), theme.scheme.onSurface.copy(alpha = 0.38f),
        )
    }

    private fun Color.takeOrElse2(other: Color): Color = if (this == Color.Unspecified) other else this
}

/** BorderStroke(width, colour). */
object Borders {
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))
}

/** A remembered MutableInteractionSource that Java can create. */
class InteractionSource : MutableInteractionSource by MutableInteractionSource()

/** Scales the element to `pressed` while the source is pressed (animated). */
fun pressScaleModifier(modifier: Modifier, source: MutableInteractionSource, pressed: Float): Modifier =
    modifier.composed {
        val isPressed by source.collectIsPressedAsState()
        val scale by animateFloatAsState(if (isPressed) pressed else 1f, label = "pressScale")
        Modifier.graphicsLayer { scaleX = scale; scaleY = scale }
    }
