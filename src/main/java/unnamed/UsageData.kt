/*
 * The usage counts kept in usage.json: per day (yyyy-MM-dd), the count of each event key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The no-argument form, with no days, is also the default value handed to the serializer below.
 */
data class UsageData(val days: Map<String, Map<String, Long>> = emptyMap()) {
    companion object {
        /**
         * One field, "days", as a map of maps; the builder reads it back as values[0], so the
         * order of the field list and that index must change together.
         */
        private val serializer: KSerializer<UsageData> = RecordSerializer(
            "UsageData",
            listOf(
                RecordField("days", MapSerializer(String.serializer(), MapSerializer(String.serializer(), Long.serializer()))) { it.days },
            ),
            UsageData(),
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            UsageData(values[0] as Map<String, Map<String, Long>>)
        }

        fun serializer(): KSerializer<UsageData> = serializer
    }
}
