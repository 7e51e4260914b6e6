/*
 * The favourites kept in favorites.json: the favourite service ids in the order they were added.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data class FavoritesData(
    @JvmField val ids: List<String> = emptyList(),
    /** The stored value's format version; a toggle keeps it (DownloadCacheTask 0 reads it from Java). */
    @JvmField val version: Int = 0,
) : CollectionData<FavoritesData, FavoritesEditor> {

    /** Java form used by DownloadCacheTask 0: (version, ids). */
    constructor(version: Int, ids: List<String>) : this(ids, version)

    override fun edit() = FavoritesEditor(ids, version)

    companion object {
        private val serializer: KSerializer<FavoritesData> = RecordSerializer(
            "FavoritesData",
            listOf(
                RecordField("ids", ListSerializer(String.serializer())) { it.ids },
                RecordField("version", Int.serializer()) { it.version },
            ),
            FavoritesData(),
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            FavoritesData(values[0] as List<String>, values[1] as Int)
        }

        fun serializer(): KSerializer<FavoritesData> = serializer
    }
}

class FavoritesEditor(ids: List<String>, private val version: Int = 0) : CollectionEditor<FavoritesData> {
    private val ids = ids.toMutableList()

    /** Removes [id] when it is a favourite and adds it otherwise; true when it was added. */
    fun toggle(id: String): Boolean {
        if (ids.remove(id)) return false
        ids.add(id)
        return true
    }

    override fun build() = FavoritesData(ids.toList(), version)
}

class FavoritesCodec : CollectionCodec<FavoritesData, String> {
    override fun decode(data: FavoritesData): List<String> = data.ids
}
