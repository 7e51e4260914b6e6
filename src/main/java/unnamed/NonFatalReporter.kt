/*
 * Reports an error the app recovers from (graph slot 35): logged at error level under
 * "Daricheh/NonFatal" with the exception's class name and where it happened.
 */
package unnamed

import android.util.Log

class NonFatalReporter {
    fun report(where: String, error: Throwable) {
        Log.e("Daricheh/NonFatal", DebugLogger.format(error.javaClass.simpleName, mapOf("where" to where)), error)
    }
}
