/*
 * The profiles kept in profiles.json, in creation order, and the Profile value readers get.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data class ProfilesData(@JvmField val profiles: List<ProfileEntity> = emptyList()) : CollectionData<ProfilesData, ProfilesEditor> {

    override fun edit() = ProfilesEditor(profiles)

    companion object {
        private val serializer: KSerializer<ProfilesData> = RecordSerializer(
            "ProfilesData",
            listOf(RecordField("profiles", ListSerializer(ProfileEntity.serializer())) { it.profiles }),
            ProfilesData(),
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            ProfilesData(values[0] as List<ProfileEntity>)
        }

        fun serializer(): KSerializer<ProfilesData> = serializer

        /** Java form of copy(profiles = items) (DownloadCacheTask 1). */
        @JvmStatic
        fun copyWithItems(state: ProfilesData, items: List<ProfileEntity>): ProfilesData = state.copy(profiles = items)
    }
}

/** A stored profile; every field is required in the file. */
data class ProfileEntity(@JvmField val id: String, @JvmField val name: String, @JvmField val createdAt: Long) {
    companion object {
        private val serializer: KSerializer<ProfileEntity> = RecordSerializer(
            "ProfileEntity",
            listOf(
                RecordField("id", String.serializer()) { it.id },
                RecordField("name", String.serializer()) { it.name },
                RecordField("createdAt", Long.serializer()) { it.createdAt },
            ),
            null,
        ) { values -> ProfileEntity(values[0] as String, values[1] as String, values[2] as Long) }

        fun serializer(): KSerializer<ProfileEntity> = serializer
    }
}

data class Profile(val id: String, val name: String, val createdAt: Long)

class ProfilesEditor(profiles: List<ProfileEntity>) : CollectionEditor<ProfilesData> {
    private val profiles = profiles.toMutableList()

    /** Adds [profile], replacing a stored profile with the same id. */
    fun create(profile: ProfileEntity) {
        profiles.removeAll { it.id == profile.id }
        profiles.add(profile)
    }

    fun delete(id: String) {
        profiles.removeAll { it.id == id }
    }

    /** Gives the profile [id] the name [name]; an unknown id changes nothing. */
    fun rename(id: String, name: String) {
        val index = profiles.indexOfFirst { it.id == id }
        if (index >= 0) profiles[index] = profiles[index].copy(name = name)
    }

    override fun build() = ProfilesData(profiles.toList())
}

class ProfilesCodec : CollectionCodec<ProfilesData, ProfileEntity> {
    override fun decode(data: ProfilesData): List<ProfileEntity> = data.profiles
}
