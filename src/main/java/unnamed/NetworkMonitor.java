/*
 * Holds the system ConnectivityManager and a network-state flow shared in the given scope, which
 * reads true until the first value arrives.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final StateReader networkState;

    public NetworkMonitor(Context context, WorkScope coroutineScope) {
        // Throws NullPointerException for a null scope before anything else is created.
        coroutineScope.getClass();
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.networkState = FlowOps.stateIn(FlowOps.buffered(new ProducerFlow(new ContentPage(3, null, this), EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)), coroutineScope, new SharingTimeout(5000L, Long.MAX_VALUE), Boolean.TRUE);
    }
}
