/*
 * The producer behind NetworkMonitor.networkState (kind 3): sends whether any network with
 * internet access is up, first at once and then on every change reported by ConnectivityManager,
 * until the collector goes away. Without a ConnectivityManager it reports online once.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

class NetworkStateProducer(
    kind: Int,
    completion: Continuation<*>?,
    private val monitor: NetworkMonitor,
) : suspend (ProducerScope<Boolean>) -> Unit {

    init {
        require(kind == 3) { "Unknown kind $kind" }
        require(completion == null) { "A new producer has no completion" }
    }

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val manager = monitor.connectivityManager
        if (manager == null) {
            scope.send(true)
            scope.awaitClose()
            return
        }
        // Networks with internet capability that are currently up; callbacks arrive on a binder
        // thread, so the set is guarded.
        val networks = HashSet<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val online = synchronized(networks) { networks.add(network); true }
                scope.trySend(online)
            }

            override fun onLost(network: Network) {
                val online = synchronized(networks) { networks.remove(network); networks.isNotEmpty() }
                scope.trySend(online)
            }
        }
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        manager.registerNetworkCallback(request, callback)
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        scope.trySend(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
