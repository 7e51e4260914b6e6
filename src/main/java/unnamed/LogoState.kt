/*
 * Whether a service can be opened: available (LogoState), unavailable (LogoMissing), or carrying a
 * notice to show instead of its page (LogoPresent).
 */
package unnamed

sealed interface Availability

object LogoState : Availability

object LogoMissing : Availability

data class LogoPresent(@JvmField val label: LocalizedString?) : Availability
