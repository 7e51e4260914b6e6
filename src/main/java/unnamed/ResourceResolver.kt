/*
 * Resolves the app's string resources outside of composition (graph slot 37), from the
 * application Context so it outlives any activity.
 */
package unnamed

import android.content.Context

class ResourceResolver(private val context: Context) {
    fun getString(id: Int, vararg args: Any): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}
