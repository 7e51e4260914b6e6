/*
 * The parts of an enter transition (animation's TransitionData) in the shape the code builds: fade, slide,
 * size change, scale, effects, default mask. toTransition combines the parts that are set. (Java, because the part
 * classes are internal to the animation library for Kotlin; a scale part scales about the centre.)
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import java.util.Map;

public final class EnterTransitionParts {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Scale scale;
    public final Map effects;
    public final int mask;

    public EnterTransitionParts(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, Map effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.effects = effects;
        this.mask = mask;
    }

    public EnterTransition toTransition() {
        EnterTransition result = EnterTransition.Companion.getNone();
        if (fade != null) {
            result = result.plus(EnterExitTransitionKt.fadeIn(fade.getAnimationSpec(), fade.getAlpha()));
        }
        if (slide != null) {
            result = result.plus(EnterExitTransitionKt.slideIn(slide.getAnimationSpec(), slide.getSlideOffset()));
        }
        if (changeSize != null) {
            result = result.plus(EnterExitTransitionKt.expandIn(changeSize.getAnimationSpec(), changeSize.getAlignment(), changeSize.getClip(), changeSize.getSize()));
        }
        if (scale != null) {
            result = result.plus(Spec.scaleInOf(scale.getAnimationSpec(), scale.getScale()));
        }
        return result;
    }
}
