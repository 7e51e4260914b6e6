/*
 * ResultProviderLambda's app parts: a handle giving a Context, the container lookup, and the
 * two entry points it casts the container to. The graph (ComponentRegistry) implements neither entry point, so
 * the provider's casts would fail if it were called; nothing calls it.
 */
package unnamed

import android.content.Context
import com.coplanet.daricheh.App

/** A handle that gives a Context. */
fun interface ScopeHandle {
    fun context(): Context
}

/** The container of the process a Context belongs to (the app's graph). */
object ContextResolver {
    @JvmStatic
    fun resolve(context: Context): Any = App.graph(context)
}

interface SessionStore

interface SettingsStore
