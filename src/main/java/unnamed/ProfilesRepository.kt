/*
 * Maps stored profile entities to Profile values as a distinct flow, and creates, deletes and
 * renames them through updateCollection on the "Profiles" collection.
 */
package unnamed

import androidx.datastore.core.DataStore
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

public class ProfilesRepository(
    private val scope: DataStore<ProfilesData>,
    private val database: DebugLogger,
) {
    public val profiles =
        observeCollection(scope, ProfilesCodec(), database, "Profiles")
            .map { entities -> entities.map { Profile(it.id, it.name, it.createdAt) } }
            .distinctUntilChanged()

    public suspend fun createProfile(name: String): Profile? {
        // The id is the first 12 hex characters of a random UUID with its dashes removed.
        val id = UUID.randomUUID().toString().replace("-", "").take(12)
        // Names are trimmed and cut to 32 characters, so "  Ann  " is stored as "Ann".
        val displayName = name.trim().take(32)
        val profile = ProfileEntity(id, displayName, System.currentTimeMillis())
        val ok = updateCollection(scope, database, "Profiles") { state ->
            state.create(profile)
        }
        // Null signals that the update did not succeed.
        return if (ok) Profile(profile.id, profile.name, profile.createdAt) else null
    }

    public suspend fun deleteProfile(profileId: String) {
        updateCollection(scope, database, "Profiles") { state ->
            state.delete(profileId)
        }
    }

    public suspend fun renameProfile(profileId: String, name: String) {
        updateCollection(scope, database, "Profiles") { state ->
            state.rename(profileId, name)
        }
    }
}
