/*
 * The Coil request extra AvatarKt sets: KEY is the request's transition factory, valueOf(millis) a crossfade of that
 * length, or no transition for 0 (the avatar runs its own fades).
 */
package unnamed

import coil3.Extras
import coil3.request.transitionFactory
import coil3.transition.CrossfadeTransition
import coil3.transition.Transition

object ImageExtras {
    @JvmField
    val KEY: Extras.Key<Transition.Factory> = Extras.Key.transitionFactory

    @JvmStatic
    fun valueOf(millis: Int): Transition.Factory =
        if (millis > 0) CrossfadeTransition.Factory(millis) else Transition.Factory.NONE
}
