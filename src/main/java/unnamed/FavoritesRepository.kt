/*
 * Exposes the stored favourites as a deduplicated set flow and toggles one id through
 * updateCollection.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

public class FavoritesRepository(
    private val scope: DataStore<FavoritesData>,
    private val database: DebugLogger,
) {
    public val favorites = observeCollection(scope, FavoritesCodec(), database, "Favorites")
        .map { entries -> entries.toSet() }
        .distinctUntilChanged()

    public suspend fun toggle(itemId: String): Boolean {
        var added = false
        val ok = updateCollection(scope, database, "Favorites") { state ->
            added = state.toggle(itemId)
        }
        // On failure the opposite of added is returned, so a block that never ran yields true.
        return if (ok) added else !added
    }
}
