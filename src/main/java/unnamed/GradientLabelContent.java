/*
 * Composable body that draws a 96-unit square badge with an icon in the middle. The badge has a
 * faded outer ring and a full-colour inner area. When the composer reports that nothing changed,
 * the whole group is skipped. Otherwise the code builds the modifier chain, then emits one box
 * node with a centred measure policy and draws the icon chosen by labelIndex at size 36 inside it.
 */
package unnamed;

public final class GradientLabelContent implements BinaryFunction {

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
        UiComposer composer = (UiComposer) p0;
        int changed = (Integer) p1;
        // Bit 1 of changed is the force flag. When bits 0–1 equal 2 the parameters are unchanged,
        // and the composer may skip this group.
        if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            composer.skipGroup();
        } else {
            UiModifier modifier = SizeModifiers.size(EmptyModifier.INSTANCE, 96.0f);
            long shadow = this.color;
            // The ring keeps 45% of the colour's own alpha, so a fully opaque colour yields alpha
            // 0.45 and an alpha of 0.5 yields 0.225.
            long color = ColorUtils.withAlpha(ColorUtils.alphaOf(shadow) * 0.45f, shadow);
            ShapeSpec position = Shapes.DEFAULT;
            // Faded background, padding, then the full-colour background inside it.
            UiModifier boxModifier = BackgroundModifiers.background(
                UiUtilsKt.padding(BackgroundModifiers.background(modifier, color, position), 12.0f),
                shadow, position);
            LayoutPolicy box = BoxLayouts.measurePolicy(UiConstants.CENTER, false);
            // The compound key is hashed down to an int because it is stored on the node as an
            // Integer.
            int id = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier2 = ModifierMaterializer.materialize(composer, boxModifier);
            // The node is created when the composer is inserting and reused otherwise. Its policy,
            // locals, key and modifier are set before endNode closes it, so the icon drawn next
            // becomes its child.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, box);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, localMap);
            Integer valueOf = id;
            NodeUpdater.set(UiConstants.SET_COMPOUND_KEY, composer, valueOf);
            NodeUpdater.updateKey(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, modifier2);
            int num = this.labelIndex;
            LayoutHelpers.drawIcon(num, null, null, 36.0f, this.animationSeed, composer, 3120, 4);
            composer.endNode(true);
        }
        return UnitValue.INSTANCE;
    }
}
