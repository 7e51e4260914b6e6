/*
 * The media permission decisions kept in site_permissions.json: one decision per profile, page
 * origin and media resource.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The model sorts each site's resources by ordinal, so this declaration order sets the dialog's
 * row order: Camera, then Microphone, then Location.
 */
enum class MediaResource { Camera, Microphone, Location }

/**
 * The permission row receives the decision as a number taken from the ordinal, so Allow is 0 and
 * Deny is 1, and reordering the constants changes both.
 */
enum class PermissionDecision {
    Allow, Deny;

    /** The number a permission row shows the decision by (ComposeLambda case 3). */
    @JvmField
    val code: Int = ordinal
}

data class SitePermissionsData(
    val decisions: List<SitePermission> = emptyList(),
) : CollectionData<SitePermissionsData, SitePermissionsEditor> {

    /**
     * The editor works on its own mutable copy of the list, so this instance stays unchanged until
     * the editor's build makes a new one.
     */
    override fun edit() = SitePermissionsEditor(decisions)

    companion object {
        // The builder reads values by position: index 0 is the decisions list, matching the single
        // field declared above.
        private val serializer: KSerializer<SitePermissionsData> = RecordSerializer(
            "SitePermissionsData",
            listOf(RecordField("decisions", ListSerializer(SitePermission.serializer())) { it.decisions }),
            SitePermissionsData(),
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            SitePermissionsData(values[0] as List<SitePermission>)
        }

        fun serializer(): KSerializer<SitePermissionsData> = serializer
    }
}

data class SitePermission(
    val profile: String,
    val origin: String,
    val resource: MediaResource,
    val decision: PermissionDecision,
) {
    companion object {
        /**
         * The constructor takes values[0] to values[3] in the order the four fields are listed
         * here, so the list and the indexes must change together.
         */
        private val serializer: KSerializer<SitePermission> = RecordSerializer(
            "SitePermission",
            listOf(
                RecordField("profile", String.serializer()) { it.profile },
                RecordField("origin", String.serializer()) { it.origin },
                RecordField("resource", EnumNameSerializer("MediaResource", MediaResource.values())) { it.resource },
                RecordField("decision", EnumNameSerializer("PermissionDecision", PermissionDecision.values())) { it.decision },
            ),
            null,
        ) { values ->
            SitePermission(values[0] as String, values[1] as String, values[2] as MediaResource, values[3] as PermissionDecision)
        }

        fun serializer(): KSerializer<SitePermission> = serializer
    }
}

class SitePermissionsEditor(decisions: List<SitePermission>) : CollectionEditor<SitePermissionsData> {
    /**
     * Copied so that edits never reach the list passed in.
     */
    private val decisions = decisions.toMutableList()

    /** Stores [decision], replacing the earlier one for the same profile, origin and resource. */
    fun set(profile: String, origin: String, resource: MediaResource, decision: PermissionDecision) {
        // Removing before adding keeps a single decision per profile, origin and resource, and the
        // new one goes to the end: [A/Camera Allow, A/Microphone Deny] after set(A, Camera, Deny)
        // becomes [A/Microphone Deny, A/Camera Deny].
        decisions.removeAll { it.profile == profile && it.origin == origin && it.resource == resource }
        decisions.add(SitePermission(profile, origin, resource, decision))
    }

    /** Drops every decision [predicate] accepts (MV.uninstall's EntryAction). */
    fun removeIf(predicate: (SitePermission) -> Boolean) {
        // When nothing matches, the list is left as it was.
        decisions.removeAll(predicate)
    }

    /**
     * A snapshot, so later edits through this editor do not change the built data.
     */
    override fun build() = SitePermissionsData(decisions.toList())
}

class SitePermissionsCodec : CollectionCodec<SitePermissionsData, SitePermission> {
    /**
     * Decisions come back in stored order, with no sorting.
     */
    override fun decode(data: SitePermissionsData): List<SitePermission> = data.decisions
}
