/*
 * The message screen's state (EnumByNameSuspend's EnumByNameResult): the chosen kind, whether the
 * text is being sent, and whether it was sent.
 */
package unnamed

import kotlin.enums.EnumEntries

data class InputState(val kind: ServiceKind?, val sending: Boolean, val sent: Boolean)

/** What a message is about; the screen is opened with one of these names as its "kind" argument. */
enum class ServiceKind {
    Suggestion,
    Problem,
    ServiceRequest,
    Other;

    companion object {
        @JvmField
        val allEntries: EnumEntries<ServiceKind> = entries
    }
}
