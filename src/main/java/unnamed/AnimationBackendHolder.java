/*
 * Picks the animation backend once, at construction: on API 30 and above it wraps a
 * PlatformAnimation built from the type, interpolator and duration, and below that it hands the
 * same three values to CompatAnimationBackend.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class AnimationBackendHolder {
    public AnimationBackend backend;

    public AnimationBackendHolder(int animationTypeInt, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsAnimation animation = PlatformAnimation.create(animationTypeInt, interpolator, duration);
            backend = new PlatformAnimationBackend(animation);
        } else {
            backend = new CompatAnimationBackend(animationTypeInt, interpolator, duration);
        }
    }
}
