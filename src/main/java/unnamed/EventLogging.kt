/*
 * The logger calls the Kotlin files make on DebugLogger (which they call EventLogger), delegating
 * to its static format and warn. The field map of a warning is passed as data or extras.
 */
package unnamed

fun DebugLogger.formatMessage(message: String, fields: Map<String, Any?>): String = DebugLogger.format(message, fields)

fun DebugLogger.logWarning(
    tag: String,
    message: String,
    error: Throwable? = null,
    data: Map<String, Any?> = emptyMap(),
    extras: Map<String, Any?> = data,
) {
    DebugLogger.warn(this, tag, message, error, extras, 0)
}

fun DebugLogger.w(tag: String, message: String, error: Throwable?) {
    logWarning(tag, message, error)
}
