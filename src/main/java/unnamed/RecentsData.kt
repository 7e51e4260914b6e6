/*
 * The recently opened services kept in recents.json, newest first, one entry per service.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * edit hands the visits to a RecentsEditor, whose visit calls reorder them and whose build
 * snapshots them back into a new RecentsData. Both types serialize through RecordSerializer with
 * one RecordField per property, rebuilding the value from the decoded values by position.
 */
data class RecentsData(val visits: List<RecentVisit> = emptyList()) : CollectionData<RecentsData, RecentsEditor> {

    override fun edit() = RecentsEditor(visits)

    companion object {
        private val serializer: KSerializer<RecentsData> = RecordSerializer(
            "RecentsData",
            listOf(RecordField("visits", ListSerializer(RecentVisit.serializer())) { it.visits }),
            RecentsData(),
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            RecentsData(values[0] as List<RecentVisit>)
        }

        fun serializer(): KSerializer<RecentsData> = serializer
    }
}

data class RecentVisit(val serviceId: String, val visitedAt: Long) {
    companion object {
        /**
         * values[0] and values[1] follow the field order above, serviceId then visitedAt, so
         * reordering the list needs the casts changed to match.
         */
        private val serializer: KSerializer<RecentVisit> = RecordSerializer(
            "RecentVisit",
            listOf(
                RecordField("serviceId", String.serializer()) { it.serviceId },
                RecordField("visitedAt", Long.serializer()) { it.visitedAt },
            ),
            null,
        ) { values -> RecentVisit(values[0] as String, values[1] as Long) }

        fun serializer(): KSerializer<RecentVisit> = serializer
    }
}

class RecentsEditor(visits: List<RecentVisit>) : CollectionEditor<RecentsData> {
    private val visits = visits.toMutableList()

    /** Moves [serviceId] to the front with the time [at]. */
    fun visit(serviceId: String, at: Long) {
        visits.removeAll { it.serviceId == serviceId }
        // Removing first keeps one entry per service. For example, [a at 1, b at 2] after
        // visit("b", 5) becomes [b at 5, a at 1].
        visits.add(0, RecentVisit(serviceId, at))
    }

    /**
     * toList copies, so later visit calls leave an already built RecentsData unchanged.
     */
    override fun build() = RecentsData(visits.toList())
}
