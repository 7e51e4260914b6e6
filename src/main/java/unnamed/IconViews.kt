/*
 * The app's icon from a drawable resource: material3 Icon sized in dp and tinted, callable from Java
 * (the tint is the packed Color value; 0 / Unspecified means the ambient content colour).
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object IconViews {

    @JvmStatic
    @Composable
    fun TintedIcon(
        resId: Int,
        contentDescription: String? = null,
        modifier: Modifier? = Modifier,
        size: Float = 24.0f,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        val color = if (tint == 0L) Color.Unspecified else Color(tint.toULong())
        Icon(
            painter = painterResource(resId),
            contentDescription = contentDescription,
            modifier = (modifier ?: Modifier).size(if (size > 0.0f) size.dp else 24.dp),
            tint = if (color == Color.Unspecified) LocalContentColor.current else color,
        )
    }

    /** material3 Icon(painter, contentDescription = null, tint) with the packed Color value. */
    @JvmStatic
    @Composable
    fun PainterIcon(painter: Painter, tint: Long) {
        Icon(painter = painter, contentDescription = null, tint = Color(tint.toULong()))
    }
}
