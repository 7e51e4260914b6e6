/*
 * animation-core animateFloatAsState(target, spec, label) in a three-argument form: the visibility threshold and the finished
 * listener keep their defaults (the default mask says which arguments are omitted).
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class AnimateKt {
    public static State<Float> animateFloat(float target, AnimationSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults | 20);
    }

    /** animateDpAsState(target, spec) for Java: the value is read as a DpValue. */
    public static State<DpValue> animateDpAsState(float target, AnimationSpec spec, Composer composer, int changed, int defaults) {
        return DpAnimation.animate(target, spec, composer, changed & 0x7f);
    }
}
