/*
 * animation-core's standard easing (FastOutSlowInEasing) as a static field for Java.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class Easings {
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
