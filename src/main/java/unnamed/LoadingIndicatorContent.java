/*
 * Composable content driven by a loading flag. While loading, it shows a 16-unit ProgressIndicator indicator in
 * tint with a width of 2.5. Otherwise it draws iconSource in tint through a remembered ImageBitmapPainter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoadingIndicatorContent implements Function3 {
    public final long tint;
    public final ImageBitmap iconSource;

    public LoadingIndicatorContent(long tint, ImageBitmap iconSource) {
        this.tint = tint;
        this.iconSource = iconSource;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean loading = (Boolean) p0;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the caller supplied no bits for p0, with bits 6 clear, composer.changed compares loading
        // with its stored value. The result adds 4 if the value changed and 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(loading) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (loading) {
                composer.startReplaceGroup(-499784343);
                ProgressIndicator.circular(LayoutModifiers.size(Modifier.Companion, 16.0F), this.tint, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-499540745);
                boolean iconChanged = composer.changed(iconSource);
                Object remembered = composer.rememberedValue();
                // ImageBitmapPainter is rebuilt only when iconSource differs from last time or the slot still
                // holds the empty marker.
                if (iconChanged || remembered == EmptyMarker.Empty) {
                    remembered = new ImageBitmapPainter(iconSource);
                    composer.updateRememberedValue(remembered);
                }
                IconViews.PainterIcon((Painter) remembered, this.tint, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
