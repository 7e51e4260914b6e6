/*
 * SharingStarted.WhileSubscribed(stopTimeout, replayExpiration) as a class to construct (the
 * library's own StartedWhileSubscribed is not public).
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class SharingPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
