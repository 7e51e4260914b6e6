/*
 * Composable body that draws a 96-unit square badge with an icon in the middle. The badge has a
 * faded outer ring and a full-colour inner area. When the composer reports that nothing changed,
 * the whole group is skipped. Otherwise the code builds the modifier chain, then emits one box
 * node with a centred measure policy and draws the icon chosen by labelIndex at size 36 inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GradientLabelContent implements Function2 {

    public final long color;

    public final int labelIndex;

    public final long animationSeed;

    public GradientLabelContent(int labelIndex, long color, long animationSeed) {
        this.color = color;
        this.labelIndex = labelIndex;
        this.animationSeed = animationSeed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // Bit 1 of changed is the force flag. When bits 0–1 equal 2 the parameters are unchanged,
        // and the composer may skip this group.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = LayoutModifiers.size(Modifier.Companion, 96.0f);
            // The ring keeps 45% of the colour's own alpha, so a fully opaque colour yields alpha
            // 0.45 and an alpha of 0.5 yields 0.225.
            long ringColor = PackedColor.withAlpha(PackedColor.alphaOf(color) * 0.45f, color);
            Shape shape = ShapeConstants.Circle;
            // Faded background, padding, then the full-colour background inside it.
            Modifier boxModifier = BackgroundModifiers.background(
                LayoutModifiers.padding(BackgroundModifiers.background(modifier, ringColor, shape), 12.0f),
                color, shape);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.Center, false);
            // The compound key is hashed down to an int because it is stored on the node as an
            // Integer.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // The node is created when the composer is inserting and reused otherwise. Its policy,
            // locals, key and modifier are set before endNode closes it, so the icon drawn next
            // becomes its child.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodeFactory.NodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SetMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composer, localMap);
            NodeUpdater.set(UiConstants.SetCompositeKeyHash, composer, keyHash);
            NodeUpdater.apply(composer);
            NodeUpdater.set(UiConstants.SetModifier, composer, materialized);
            IconViews.TintedIcon(labelIndex, null, null, 36.0f, this.animationSeed, composer, 3120, 4);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
