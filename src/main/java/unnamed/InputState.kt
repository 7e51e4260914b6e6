/*
 * The message screen's state (EnumByNameSuspend's EnumByNameResult): the chosen kind, whether the
 * text is being sent, and whether it was sent.
 */
package unnamed

data class InputState(val kind: ServiceKind?, val sending: Boolean, val sent: Boolean)
