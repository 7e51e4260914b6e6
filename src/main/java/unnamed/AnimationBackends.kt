/*
 * The backends of AnimationBackendHolder (androidx.core WindowInsetsAnimationCompat's Impl, Impl30
 * and Impl21, private there): the platform WindowInsetsAnimation on API 30+, plain values below;
 * PlatformAnimation.create calls the API 30 constructor.
 */
package unnamed

import android.view.WindowInsetsAnimation
import android.view.animation.Interpolator
import androidx.annotation.RequiresApi

abstract class AnimationBackend {
    abstract val typeMask: Int
    abstract val interpolator: Interpolator?
    abstract val durationMillis: Long
}

@RequiresApi(30)
class PlatformAnimationBackend(@JvmField val animation: WindowInsetsAnimation) : AnimationBackend() {
    override val typeMask: Int get() = animation.typeMask
    override val interpolator: Interpolator? get() = animation.interpolator
    override val durationMillis: Long get() = animation.durationMillis
}

class CompatAnimationBackend(
    override val typeMask: Int,
    override val interpolator: Interpolator?,
    override val durationMillis: Long,
) : AnimationBackend()

@RequiresApi(30)
object PlatformAnimation {
    @JvmStatic
    fun create(typeMask: Int, interpolator: Interpolator?, durationMillis: Long): WindowInsetsAnimation =
        WindowInsetsAnimation(typeMask, interpolator, durationMillis)
}
