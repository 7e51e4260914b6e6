/*
 * The workspace kept in workspace.json: the open tabs in display order, the current tab, the
 * workspace settings, which clearing the tabs keeps, the named tab groups and how tabs outside a
 * group are grouped. The settings are kept as the JSON object they were stored as.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

data class WorkspaceData(
    @JvmField val items: List<TabRecord> = emptyList(),
    @JvmField val currentId: String? = null,
    @JvmField val settings: JsonObject = JsonObject(emptyMap()),
    /** Tab groups by group key (a tab's batchKey), each with its label. */
    @JvmField val groups: Map<String, String> = emptyMap(),
    /** How a tab without a batch key is grouped (see LambdaDispatcher kind 24). */
    @JvmField val mode: GroupingMode = GroupingMode.Category,
) {

    /**
     * The Java form of the default-argument constructor that DependencyFactory calls as
     * `new WorkspaceData(null, null, null, null, 31)`: a set bit i of [defaults] gives argument i
     * its default. [unused] fills the fourth argument position of that call (the groups) and is
     * always null; the mode (bit 4) always takes its default.
     */
    constructor(items: List<TabRecord>?, currentId: String?, settings: JsonObject?, unused: Nothing?, defaults: Int) : this(
        if ((defaults and 1) != 0) emptyList() else items!!,
        if ((defaults and 2) != 0) null else currentId,
        if ((defaults and 4) != 0) JsonObject(emptyMap()) else settings!!,
    )

    fun findItem(id: String): TabRecord? = items.firstOrNull { it.id == id }

    companion object {
        val EMPTY = WorkspaceData()

        /**
         * The Java form of copy with defaults (LambdaDispatcher kind 1): a set bit i of [mask] keeps
         * field i of [state] (0 items, 1 currentId, 2 settings, 3 groups); the mode is always kept.
         */
        @JvmStatic
        fun copy(state: WorkspaceData, items: List<TabRecord>?, currentId: String?, settings: JsonObject?, groups: Map<String, String>?, mask: Int): WorkspaceData =
            WorkspaceData(
                if ((mask and 1) != 0) state.items else items!!,
                if ((mask and 2) != 0) state.currentId else currentId,
                if ((mask and 4) != 0) state.settings else settings!!,
                if ((mask and 8) != 0) state.groups else groups!!,
                state.mode,
            )

        private val serializer: KSerializer<WorkspaceData> = RecordSerializer(
            "WorkspaceData",
            listOf(
                RecordField("items", ListSerializer(TabRecord.serializer())) { it.items },
                RecordField("currentId", String.serializer().nullable) { it.currentId },
                RecordField("settings", JsonObject.serializer()) { it.settings },
                RecordField("groups", MapSerializer(String.serializer(), String.serializer())) { it.groups },
                RecordField("mode", EnumNameSerializer("GroupingMode", GroupingMode.entries.toTypedArray())) { it.mode },
            ),
            EMPTY,
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            WorkspaceData(values[0] as List<TabRecord>, values[1] as String?, values[2] as JsonObject, values[3] as Map<String, String>, values[4] as GroupingMode)
        }

        fun serializer(): KSerializer<WorkspaceData> = serializer
    }
}

/**
 * One open tab: the service it shows, the profile group it runs in, its last URL and title, when
 * it was created and last used, the tab it was opened from, and the batch that opened it.
 */
data class TabRecord(
    @JvmField val id: String,
    @JvmField val serviceId: String,
    @JvmField val group: String,
    @JvmField val url: String?,
    @JvmField val title: String?,
    @JvmField val createdAt: Long,
    @JvmField val lastAccessedAt: Long,
    @JvmField val parentId: String?,
    @JvmField val batchKey: String?,
) {
    companion object {
        /**
         * The Java form of copy with defaults as LambdaDispatcher kind 1 calls it: a set bit i of
         * [mask] keeps field i; the call sets only the batch key (mask 255), so the three arguments
         * before it stand for kept fields and are ignored.
         */
        @JvmStatic
        fun copy(record: TabRecord, @Suppress("UNUSED_PARAMETER") id: String?, @Suppress("UNUSED_PARAMETER") serviceId: String?,
                 @Suppress("UNUSED_PARAMETER") createdAt: Long, batchKey: String?, mask: Int): TabRecord {
            require((mask and 0xff) == 0xff) { "TabRecord.copy sets only the batch key" }
            return if ((mask and 0x100) != 0) record else record.copy(batchKey = batchKey)
        }

        private val serializer: KSerializer<TabRecord> = RecordSerializer(
            "TabRecord",
            listOf(
                RecordField("id", String.serializer()) { it.id },
                RecordField("serviceId", String.serializer()) { it.serviceId },
                RecordField("group", String.serializer()) { it.group },
                RecordField("url", String.serializer().nullable) { it.url },
                RecordField("title", String.serializer().nullable) { it.title },
                RecordField("createdAt", Long.serializer()) { it.createdAt },
                RecordField("lastAccessedAt", Long.serializer()) { it.lastAccessedAt },
                RecordField("parentId", String.serializer().nullable) { it.parentId },
                RecordField("batchKey", String.serializer().nullable) { it.batchKey },
            ),
            null,
        ) { values ->
            TabRecord(
                values[0] as String, values[1] as String, values[2] as String, values[3] as String?, values[4] as String?,
                values[5] as Long, values[6] as Long, values[7] as String?, values[8] as String?,
            )
        }

        fun serializer(): KSerializer<TabRecord> = serializer
    }
}
