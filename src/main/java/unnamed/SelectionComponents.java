/*
 * SelectableItem with its changed flags first: a radio button, selected or not, that runs
 * onClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class SelectionComponents {
    public static void SelectableItem(int changed, Function0 onClick, Composer composer, Modifier modifier, boolean selected) {
        SelectableItems.SelectableItem(onClick, modifier == null ? Modifier.Companion : modifier, selected, composer, 0);
    }
}
