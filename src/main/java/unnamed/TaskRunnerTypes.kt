/*
 * The values TaskRunner's app kinds act on: the root back handling of the activity (kind 0) and the wrapped value
 * kind 1 passes on.
 */
package unnamed

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back at the root of the app (nothing left to close): the press is pending, and TaskRunner kind 0 clears it,
 * re-arms the handler (update) and moves the activity's task to the back instead of finishing it. The activity
 * registers it last on its OnBackPressedDispatcher, so screens' own handlers come first.
 */
class BackPressState(@JvmField val activity: Activity?) : OnBackPressedCallback(true) {
    @JvmField
    var pending: Boolean = false

    override fun handleOnBackPressed() {
        // Off while the press is handled, so a second press during the move is not queued again.
        isEnabled = false
        pending = true
        TaskRunner(0, this, activity).invoke()
    }

    /** Re-arms the handler for the next press. */
    fun update() {
        isEnabled = true
    }
}

/** A value carried inside a wrapper; kind 1 passes inner.value on. */
class WrappedValue(@JvmField val inner: InnerValue)

class InnerValue(@JvmField val value: Any?)
