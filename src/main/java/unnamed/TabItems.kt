/*
 * material3 TooltipScope.PlainTooltip in a six-argument form (modifier, maxWidth, shape, contentColor,
 * containerColor, content), for Java callers: a null or 0 argument takes material3's default.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The opt-in is required because material3 marks its tooltip API as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TabItems {

    @JvmStatic
    @Composable
    fun tab(
        scope: TooltipScope,
        modifier: Modifier?,
        maxWidth: Float,
        shape: Shape?,
        contentColor: Long,
        containerColor: Long,
        content: @Composable () -> Unit,
    ) {
        // PlainTooltip is an extension on TooltipScope, so it has to be called with scope as its
        // receiver.
        with(scope) {
            // Zero acts as "use the default", so a width of exactly 0 dp or a fully transparent
            // color, which packs to 0L, cannot be requested; for example, maxWidth 240f becomes
            // 240 dp, while caretShape null means no caret is drawn.
            PlainTooltip(
                modifier = modifier ?: Modifier,
                caretShape = null,
                maxWidth = if (maxWidth == 0.0f) TooltipDefaults.plainTooltipMaxWidth else Dp(maxWidth),
                shape = shape ?: TooltipDefaults.plainTooltipContainerShape,
                contentColor = if (contentColor == 0L) TooltipDefaults.plainTooltipContentColor else Color(contentColor.toULong()),
                containerColor = if (containerColor == 0L) TooltipDefaults.plainTooltipContainerColor else Color(containerColor.toULong()),
                content = content,
            )
        }
    }
}
