/*
 * Statics: isEnabled(node) is Compose's SemanticsNode.enabled() (no Disabled property), viewModelKey is
 * lifecycle's VIEW_MODEL_KEY creation-extras key.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SharedKeys {
    public static final CreationExtras.Key<String> viewModelKey = ViewModelProvider.VIEW_MODEL_KEY;

    private SharedKeys() {
    }

    public static boolean isEnabled(SemanticsNode node) {
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }
}
