/*
 * The app events UsageReporter counts, the keys it stores them under, the outcome of sending one
 * day's counts, and the usage-store edits (count an event, drop counts that were sent).
 */
package unnamed

import androidx.datastore.core.DataStore
import java.io.IOException

/** An app event that usage reports count. */
sealed interface EventInfo

object AppOpened : EventInfo

/** Where a service was opened from; [key] is the name stored in reports. */
enum class OpenSource(val key: String) {
    Home("home"),
    Category("category"),
    Search("search"),
    Favorites("favorites"),
    Compare("compare"),
    Link("link"),
    Restore("restore"),
}

data class ServiceOpened(val serviceId: String, val source: OpenSource) : EventInfo

data class ServiceClosed(val serviceId: String) : EventInfo

data class TabSwitched(val tab: String) : EventInfo

data class FavoriteAdded(val serviceId: String) : EventInfo

data class FavoriteRemoved(val serviceId: String) : EventInfo

data class CategoryOpened(val category: String) : EventInfo

data class SearchUsed(val resultCount: Int) : EventInfo

data class ForceUpdateShown(val version: Int) : EventInfo

data class OptionalUpdateShown(val version: Int) : EventInfo

object UpdateClicked : EventInfo

/** [kind] names what was cleared, for example "service", "cookies" or "all". */
data class DataCleared(val kind: String) : EventInfo

/** A service page failed to load; [reason] is the status label of the failure. */
data class ServiceLoadFailed(val serviceId: String, val reason: String) : EventInfo

/**
 * The stored key of an event: its name and parameters joined with "|", for example
 * "service_opened|mail|home". UsageReporter.sendDaily splits keys on "|" again.
 */
object UsageEventKey {
    private const val MAX_PART_LENGTH = 64

    /** Null when a parameter is blank, longer than 64 characters or contains "|", so the event is not counted. */
    @JvmStatic
    fun of(name: String, vararg params: String?): String? {
        val parts = ArrayList<String>(params.size + 1)
        parts.add(name)
        for (param in params) {
            if (param.isNullOrBlank() || param.length > MAX_PART_LENGTH || '|' in param) return null
            parts.add(param)
        }
        return parts.joinToString("|")
    }
}

/** The outcome of sending one day's counts. */
enum class SendStatus {
    /** A URL accepted the report (2xx). */
    Sent,
    /** A URL refused it for good (4xx other than 408 and 429). */
    Refused,
    /** No URL took it; it is kept for a later report. */
    Failed,
}

/**
 * [day] without the counts in [sent]: counts that arrived while the report was sent stay, and a
 * day left without counts is removed.
 */
fun UsageData.clearDay(day: String, sent: Map<String, Long>): UsageData {
    val counts = days[day] ?: return this
    val left = LinkedHashMap<String, Long>()
    for ((event, count) in counts) {
        val rest = count - (sent[event] ?: 0L)
        if (rest > 0L) left[event] = rest
    }
    val nextDays = LinkedHashMap(days)
    if (left.isEmpty()) nextDays.remove(day) else nextDays[day] = left
    return copy(days = nextDays)
}

/**
 * Writes [transform] of the stored value in one update. Returns false, after logging under
 * [name], when the store could not be read or written; the value is then unchanged.
 */
suspend fun <T> runLogged(store: DataStore<T>, logger: DebugLogger, name: String, transform: (T) -> T): Boolean =
    try {
        store.updateData { transform(it) }
        true
    } catch (e: IOException) {
        logger.logWarning(name, "Write failed", error = e)
        false
    }
