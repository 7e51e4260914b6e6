/*
 * Alignment.Center and the ComposeUiNode setters a hand-emitted layout node uses, as static fields for Java.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each field is read once from the Compose companion objects when the class initialises, so Java
 * callers use plain static reads instead of Companion getters.
 */
public final class UiConstants {
    public static final Alignment Center = Alignment.Companion.getCenter();
    /**
     * Each setter is a two-argument function that takes the node first and the value second and
     * returns Unit.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();

    // Alignments of hand-emitted Box/Row/Column nodes (for UiUtilsKt).
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    /**
     * Start is a Horizontal alignment and Top above it a Vertical one, each for a single axis; the
     * remaining fields are two-axis Alignment values.
     */
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment BottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment TopCenter = Alignment.Companion.getTopCenter();
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();
}
