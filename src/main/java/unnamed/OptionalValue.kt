/*
 * A present-but-possibly-empty selection: the state holds OptionalValue(item) while an editor is open (item null for
 * "create new"), and null while it is closed.
 */
package unnamed

data class OptionalValue(@JvmField val value: Any?)
