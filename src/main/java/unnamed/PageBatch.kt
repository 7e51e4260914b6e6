/*
 * Tabs that OfflinePageManager puts into QueueStore in one change: the pages of a service group
 * (reused ones keep their ids), the page to show, the ids of the batch, and the tab limit.
 */
package unnamed

data class PageBatch(
    @JvmField val pages: List<TabRecord>,
    @JvmField val openPage: TabRecord,
    @JvmField val ids: Set<String>,
    @JvmField val limit: Int,
)
