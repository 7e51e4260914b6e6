/*
 * Holds the system ConnectivityManager and a network-state flow shared in the given scope, which
 * reads true until the first value arrives.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final StateReader networkState;

    public NetworkMonitor(Context context, CoroutineScope coroutineScope) {
        // Throws NullPointerException for a null scope before anything else is created.
        coroutineScope.getClass();
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.networkState = FlowOps.stateIn(FlowKt.conflate(new ProducerFlow(new NetworkStateProducer(3, null, this), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND)), coroutineScope, new SharingPolicy(5000L, Long.MAX_VALUE), Boolean.TRUE);
    }
}
