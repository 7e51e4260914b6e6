/*
 * compose-ui semantics members that are internal to Kotlin (public to Java under their $ui_release names), for the
 * accessibility queries of SettingsScreens.kt: a node's unmerged configuration, layout node, outer node, fake flag, replaced
 * children; a layout node's parent and collapsed semantics; whether a node is hidden from accessibility.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

public final class SemanticsAccess {
    private SemanticsAccess() {
    }

    public static SemanticsConfiguration unmergedConfig(SemanticsNode node) {
        return node.getUnmergedConfig$ui_release();
    }

    public static Object layoutNode(SemanticsNode node) {
        return node.getLayoutNode$ui_release();
    }

    public static Modifier.Node outerNode(SemanticsNode node) {
        return node.getOuterSemanticsNode$ui_release();
    }

    public static boolean isFake(SemanticsNode node) {
        return node.isFake$ui_release();
    }

    public static List<SemanticsNode> replacedChildren(SemanticsNode node) {
        return node.getReplacedChildren$ui_release();
    }

    /** A new node over the same layout node with [mergingEnabled] and [config]. */
    public static SemanticsNode node(Modifier.Node outer, boolean mergingEnabled, Object layoutNode, SemanticsConfiguration config) {
        return new SemanticsNode(outer, mergingEnabled, (LayoutNode) layoutNode, config);
    }

    /** The parent of a layout node, or null at the root. */
    public static Object parent(Object layoutNode) {
        return ((LayoutNode) layoutNode).getParent$ui_release();
    }

    /** A layout node's collapsed semantics, or null when it has none. */
    public static SemanticsConfiguration collapsedSemantics(Object layoutNode) {
        return ((LayoutNode) layoutNode).getSemanticsConfiguration();
    }

    /** Hidden from accessibility: transparent, invisible to the user, or hidden by its semantics. */
    public static boolean isHidden(SemanticsNode node) {
        SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
        return node.isTransparent$ui_release() || config.contains(SemanticsProperties.INSTANCE.getInvisibleToUser())
                || config.contains(SemanticsProperties.INSTANCE.getHideFromAccessibility());
    }
}
