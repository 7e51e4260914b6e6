/*
 * Graph slot 36, built with the app context, the tab catalog, the network monitor and the app
 * scope. No code in the app reads a member of it yet, so it holds only what it is given.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class TabManager(
    private val context: Context,
    private val tabStore: TabStore,
    private val networkMonitor: NetworkMonitor,
    private val scope: CoroutineScope,
)
