/*
 * UI statics. image is foundation Image(painter, contentDescription = null, modifier, alignment,
 * contentScale, alpha, colorFilter) in a shorter form: the masks follow the real parameter order, and an omitted
 * (null or masked) argument takes Image's default.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.SizeKt;

public final class AlignmentKt {
    public static void image(Object painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, TintLambda tint, Composer composer, int changed, int defaults) {
        Painter p = painter instanceof AsyncPainter ? ((AsyncPainter) painter).painter : (Painter) painter;
        Alignment a = (defaults & 8) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment;
        ContentScale s = (defaults & 16) != 0 || contentScale == null ? ContentScale.Companion.getFit() : contentScale;
        float f = (defaults & 32) != 0 ? 1.0f : alpha;
        ColorFilter filter = (defaults & 64) != 0 || tint == null ? null : tint.toColorFilter();
        ImageKt.Image(p, null, modifier == null ? Modifier.Companion : modifier, a, s, f, filter, composer, changed, 0);
    }

    // fillMaxSize / fillMaxHeight / fillMaxWidth and width/height in dp (for UiUtilsKt).
    public static final Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    public static final Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
    public static final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    public static Modifier width(Modifier modifier, float width) {
        return LayoutModifiers.width(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return LayoutModifiers.height(modifier, height);
    }

    // padding(all) in dp (for ComposeBlock).
    public static Modifier paddingAll(Modifier modifier, float all) {
        return LayoutModifiers.padding(modifier, all);
    }
}
