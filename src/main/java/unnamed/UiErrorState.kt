/*
 * The browser's user-facing errors, shown as snackbars by ErrorSnackbarPresenter kind 0 (AuthErrorState, the
 * location-off event of the page permission flow, is one of them too).
 */
package unnamed

/** An error of the browser screen the user is told about. */
sealed interface UiErrorState

/** The server answered with an HTTP error [code]. */
data class HttpErrorState(@JvmField val code: Int) : UiErrorState

/** The server answered with an error [message]. */
data class ApiErrorState(@JvmField val message: String) : UiErrorState

/** The device is offline. */
object OfflineErrorState : UiErrorState

/** Something failed that can be tried again ([cause] is kept for the retry). */
data class GenericErrorState(@JvmField val cause: Throwable?) : UiErrorState

/** The request timed out. */
object TimeoutErrorState : UiErrorState

/** An error without a better description. */
object UnknownErrorState : UiErrorState

/** The network cannot be used (for example no connection is allowed); its settings can be opened. */
object NetworkErrorState : UiErrorState

