/*
 * Compose's Updater for a hand-emitted node, callable from Java: set(setter, composer, value) is Updater.set (apply the
 * setter when inserting or when the value changed); apply(composer) stores the group's composite key hash on the node
 * when it changed, as Layout's update block does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    public static <V> void set(Function2<ComposeUiNode, V, Unit> setter, Composer composer, V value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void apply(Composer composer) {
        set(UiConstants.SetCompositeKeyHash, composer, Long.hashCode(composer.getCompositeKeyHashCode()));
    }

    /** The composite key hash set, in the shape (hash, composer, setter, composer). */
    public static void setCompositeHash(int hash, Composer composer, Function2<ComposeUiNode, Integer, Unit> setter, Composer updater) {
        set(setter, updater, hash);
    }
}
