/*
 * ComposeUiNode.Constructor (the factory of layout nodes) as a static field for Java.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class UiNodeFactory {
    public static final Function0<ComposeUiNode> NodeConstructor = ComposeUiNode.Companion.getConstructor();
}
