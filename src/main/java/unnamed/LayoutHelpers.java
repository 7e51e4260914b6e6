/*
 * Compose calls in the shapes the Java callers use: Layout(modifier, measurePolicy) with its
 * default mask passed for them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Layout(modifier, measurePolicy): a leaf layout node measured by the policy. */
    public static void layout(Modifier modifier, MeasurePolicy measurePolicy, Composer composer, int changed) {
        LayoutKt.Layout(modifier, measurePolicy, composer, changed, 0);
    }
}
