/*
 * Holds the MainActivity currently on screen, so link handlers can start other apps from an
 * Activity context. The activity sets itself in onCreate and clears itself in onDestroy.
 */
package unnamed

import com.coplanet.daricheh.MainActivity

class ActivityHolder {
    @JvmField
    var activity: MainActivity? = null

    /** Clears the reference only if it still points at [activity], so a newer activity stays. */
    fun clear(activity: MainActivity) {
        if (this.activity === activity) this.activity = null
    }
}
