/*
 * The metadata stored next to a cached remote config: when it was fetched or last confirmed, the
 * server's ETag, the URL it came from and the channel it was fetched for.
 */
package unnamed

import kotlinx.serialization.KSerializer

data class CachedConfigMeta(
    val timestamp: Long,
    val etag: String? = null,
    val sourceUrl: String? = null,
    val channel: String? = null,
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<CachedConfigMeta> = CachedConfigMetaSerializer.INSTANCE as KSerializer<CachedConfigMeta>
    }
}
