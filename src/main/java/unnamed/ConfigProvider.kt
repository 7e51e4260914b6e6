/*
 * Device-dependent limits of the web layer (graph slot 17). maxLiveViews is how many tabs may keep
 * a live WebView at once, from the memory the system gives the app: 2 on a low-RAM device, else 3
 * to 5 as the per-app memory class grows (WebViewPool lowers it further on memory pressure).
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ConfigProvider(context: Context) {
    private val limit = MutableStateFlow(liveViewsFor(context))

    @JvmField
    val maxLiveViews: StateFlow<Int> = limit

    private companion object {
        fun liveViewsFor(context: Context): Int {
            val manager = context.getSystemService(ActivityManager::class.java) ?: return 3
            if (manager.isLowRamDevice) return 2
            val memoryClass = manager.memoryClass
            return when {
                memoryClass >= 384 -> 5
                memoryClass >= 192 -> 4
                else -> 3
            }
        }
    }
}
