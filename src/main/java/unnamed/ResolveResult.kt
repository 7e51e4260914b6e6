/*
 * What OfflinePageManager did with a request to open a service: nothing (unknown or unavailable
 * service, no catalog yet), or the id of the tab it reused or made.
 */
package unnamed

sealed interface ResolveResult

object ResolveSkipped : ResolveResult

data class ResolveSuccess(@JvmField val value: String) : ResolveResult
