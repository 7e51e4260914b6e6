/*
 * Counts app usage events per local calendar day in a store, and later uploads those counts to a
 * list of report URLs. trackEvent turns an event into a key and launches reportUsage on the given
 * scope, which records the key under today's date. report holds a mutex, reads the stored days in
 * date order, sends each through sendDaily and clears it once it was sent or refused. sendDaily
 * tries each URL in turn and stops at the first success or refusal. A cooldown timestamp shared
 * across calls limits runs that are not forced.
 */
package unnamed

import androidx.datastore.core.DataStore
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class UsageReporter(
    private val context: DataStore<UsageData>,
    private val store: SettingsRepository,
    private val sender: HttpClientWrapper,
    private val settings: UrlResolver,
    private val config: ScopeProvider,
    private val logger: DebugLogger,
    private val scope: CoroutineScope,
) {
    private val mutex = Mutex()
    /**
     * Long.MIN_VALUE marks that no full run has finished yet, so the first report that is not
     * forced is never held back by the cooldown.
     */
    private var lastReportMillis = Long.MIN_VALUE

    /** Report URLs, tried in order until one of them answers. */
    private val pendingTargets: List<String> by lazy { settings.usageUrls() }

    /**
     * Counts [event] for today's date in the stored usage stats; the counts are sent by the next
     * [report].
     */
    suspend fun reportUsage(event: String) {
        // LocalDate.toString gives the ISO yyyy-MM-dd form in the device's time zone, so these
        // keys sort in date order, which the TreeMap in report relies on.
        val today = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate().toString()
        val countsAsInstall = event == appOpenedEvent
        runLogged(context, logger, "UsageStats") {
            it.recordDaily(today, event, countsAsInstall)
        }
    }

    /**
     * Sends the [events] counted on [daily] to the report URLs in turn. Returns [SendStatus.Sent]
     * on a 2xx answer, [SendStatus.Refused] on a 4xx answer other than 408 and 429, and
     * [SendStatus.Failed] when no URL accepted the report.
     */
    suspend fun sendDaily(daily: String, events: Map<String, Long>): SendStatus {
        // Each key is the event name followed by its parameters, joined with "|".
        val counts = events.map { (key, count) ->
            val parts = key.split("|")
            // For example, "service_opened|42|home" gives the name service_opened with parameters
            // [42, home], and a key without "|" gives an empty parameter list.
            ReportCount(parts.first(), parts.drop(1), count)
        }
        val report = UsageReport(listOf(DayReport(daily, counts)))
        val body = json.encodeToString(UsageReport.serializer(), report)
        for (url in pendingTargets) {
            val status = try {
                // The post runs on the sender's own dispatcher, and an IOException moves on to the
                // next URL.
                withContext(sender.dispatcher) { sender.postConfigHttp(url, body) }
            } catch (e: IOException) {
                continue
            }
            when {
                // Any other status, such as 5xx, 408, 429 or 3xx, falls through to the next URL.
                status in 200..299 -> return SendStatus.Sent
                // The request reached the backend but was refused; falling further back would send
                // it again verbatim and be refused again, so it is dropped.
                status in 400..499 && status != 408 && status != 429 -> return SendStatus.Refused
            }
        }
        // Also returned when the URL list is empty.
        return SendStatus.Failed
    }

    /**
     * Maps the event to its stored key and records it in a coroutine without waiting for it; when
     * UsageEventKey.of returns null, the event is ignored.
     */
    fun trackEvent(event: EventInfo) {
        val name = when (event) {
            AppOpened -> UsageEventKey.of("app_opened")
            is ServiceOpened -> UsageEventKey.of("service_opened", event.serviceId, event.source.key)
            is ServiceClosed -> UsageEventKey.of("service_closed", event.serviceId)
            is TabSwitched -> UsageEventKey.of("tab_switched", event.tab)
            is FavoriteAdded -> UsageEventKey.of("favorite_added", event.serviceId)
            is FavoriteRemoved -> UsageEventKey.of("favorite_removed", event.serviceId)
            is CategoryOpened -> UsageEventKey.of("category_opened", event.category)
            is SearchUsed -> UsageEventKey.of("search_used", if (event.resultCount == 0) "none" else "found")
            is ForceUpdateShown -> UsageEventKey.of("force_update_shown")
            is OptionalUpdateShown -> UsageEventKey.of("optional_update_shown")
            UpdateClicked -> UsageEventKey.of("update_clicked")
            is DataCleared -> UsageEventKey.of("data_cleared", event.kind)
            is ServiceLoadFailed -> UsageEventKey.of("service_load_failed", event.serviceId, event.reason)
        } ?: return
        scope.launch { reportUsage(name) }
    }

    /**
     * Sends every stored day's counts, oldest first, while usage collection is on. Unless [force]
     * is true, this runs at most once per cooldown window (15 minutes).
     *
     * A day that was sent or refused is removed from the store. The first failed send stops the run
     * and leaves that day and the later ones for the next call. [lastReportMillis] is only updated
     * when every day went out, to the time taken before sending.
     */
    suspend fun report(force: Boolean) {
        mutex.withLock {
            // With collection off, nothing is sent, stored days stay and the cooldown timestamp is
            // left unchanged.
            if (!store.settings.first().usageStatsEnabled) return
            val now = System.currentTimeMillis()
            // For example, after a full run at time t, a call at t+600000 ms returns early, while
            // a call at t+900000 ms proceeds.
            if (!force && lastReportMillis != Long.MIN_VALUE && now - lastReportMillis < REPORT_COOLDOWN_MILLIS) return
            val stats = observeValue(context, UsageData(), logger, "UsageStats").first()
            // Days without counts are skipped; the rest are sent and cleared one at a time in date
            // order, stopping at the first failed send.
            TreeMap(stats.days.filterValues { it.isNotEmpty() }).forEach { (day, events) ->
                val sent = when (sendDaily(day, events)) {
                    SendStatus.Sent -> true
                    SendStatus.Refused -> run {
                        logger.logWarning("UsageStats", "Report refused; dropped", extras = mapOf("day" to day))
                        true
                    }
                    SendStatus.Failed -> false
                }
                // Returning here skips the timestamp update, so the next call that is not forced
                // retries at once instead of waiting out the cooldown.
                if (!sent) return
                // The day was handled; remove it.
                runLogged(context, logger, "UsageStats") { it.clearDay(day, events) }
            }
            lastReportMillis = now
        }
    }

    /**
     * Returns a copy with the event's count raised by one and never modifies the input. For
     * example, {a=2} with "a" gives {a=3}, and with "b" gives {a=2, b=1}, keeping insertion order.
     */
    fun incrementCounter(dayCounters: Map<String, Long>, event: String): Map<String, Long> {
        val next = (dayCounters[event] ?: 0L) + 1L
        return if (dayCounters.isEmpty()) {
            mapOf(event to next)
        } else {
            LinkedHashMap(dayCounters).also { it[event] = next }
        }
    }

    /**
     * [event] counted once more on [day]. An install event ([countsAsInstall], app_opened) marks the
     * day as active and is counted at most once per day.
     */
    private fun UsageData.recordDaily(day: String, event: String, countsAsInstall: Boolean): UsageData {
        val counts = days[day] ?: emptyMap()
        if (countsAsInstall && (counts[event] ?: 0L) > 0L) return this
        return copy(days = LinkedHashMap(days).apply { put(day, incrementCounter(counts, event)) })
    }

    companion object {
        /**
         * Nullable; if it is null, the non-null event string never equals it, so no event counts
         * as an install.
         */
        val appOpenedEvent: String? = UsageEventKey.of("app_opened")

        // Encodes the report bodies.
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * 15 minutes × 60 s × 1000 ms.
         */
        private const val REPORT_COOLDOWN_MILLIS = 900_000L
    }

}
