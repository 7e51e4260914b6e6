/*
 * Defers one of six fixed actions until run, choosing it by kind and casting the two stored
 * arguments to the types that action needs. The caller must pair each kind with matching argument
 * types, since a mismatch only shows up as a ClassCastException inside run.
 */
package unnamed;

import android.util.LongSparseArray;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import com.coplanet.daricheh.MainActivity;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

// Runs one of several deferred tasks, picked by kind, on the two stored arguments.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 4 each have their own branch; any other value, including a negative one,
        // falls to the subscriber branch.
        switch (kind) {
            case 0:
                Closer.closeWith((AndroidContentCaptureManager) first, (LongSparseArray) second);
                return;
            case 1:
                WebViewPool webViewPool = (WebViewPool) first;
                WebViewEntry tabSession = (WebViewEntry) second;
                ((SessionRestorer) webViewPool.dispatcher.get()).dispatch(tabSession.key);
                return;
            case 2:
                ComponentActivity activity = (MainActivity) first;
                OnBackPressedDispatcher backDispatcher = (OnBackPressedDispatcher) second;
                // Adds a new ObserverTask of kind 1, holding the back dispatcher and the activity
                // itself, to the activity's observers.
                activity.getLifecycle().addObserver(new ObserverTask(1, backDispatcher, activity));
                return;
            case 3:
                ((EventSink) first).post((Object) second);
                return;
            case 4:
                ((CancellableContinuation) first).resumeUndispatched((HandlerContext) second, Unit.INSTANCE);
                return;
            default:
                Subscriber subscriber = (Subscriber) first;
                Upstream upstream = (Upstream) second;
                // A disposed subscriber is left untouched, so the upstream is neither stored nor
                // attached.
                if (!subscriber.disposed) {
                    subscriber.upstream = upstream;
                    upstream.attach(subscriber);
                    return;
                }
                return;
        }
    }
}
