/*
 * What UrlLauncher reports after trying to open a link outside the app: started, failed, refused,
 * or an https fallback URL for the caller to load itself.
 */
package unnamed

sealed interface OpenResult

/** An activity was started for the link (or for the store page of its package). */
object ResultSuccess : OpenResult

/** Starting the activity failed, and no fallback was usable. */
object ResultError : OpenResult

/** The link was refused before any start: unparsable, a listed scheme, aimed at this app, or not a web URL. */
object ResultNotHandled : OpenResult

/** No activity took the intent; its https browser_fallback_url should be loaded instead. */
data class ResultFallback(val url: String) : OpenResult
