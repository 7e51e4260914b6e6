/*
 * The favourites kept in favorites.json: the favourite service ids in the order they were added.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data class FavoritesData(val ids: List<String> = emptyList()) : CollectionData<FavoritesData, FavoritesEditor> {

    override fun edit() = FavoritesEditor(ids)

    companion object {
        private val serializer: KSerializer<FavoritesData> = RecordSerializer(
            "FavoritesData",
            listOf(RecordField("ids", ListSerializer(String.serializer())) { it.ids }),
            FavoritesData(),
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            FavoritesData(values[0] as List<String>)
        }

        fun serializer(): KSerializer<FavoritesData> = serializer
    }
}

class FavoritesEditor(ids: List<String>) : CollectionEditor<FavoritesData> {
    private val ids = ids.toMutableList()

    /** Removes [id] when it is a favourite and adds it otherwise; true when it was added. */
    fun toggle(id: String): Boolean {
        if (ids.remove(id)) return false
        ids.add(id)
        return true
    }

    override fun build() = FavoritesData(ids.toList())
}

class FavoritesCodec : CollectionCodec<FavoritesData, String> {
    override fun decode(data: FavoritesData): List<String> = data.ids
}
