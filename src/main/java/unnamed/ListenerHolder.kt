/*
 * A holder of a value callback (StateSetterAction kind 20): each notified value goes to the callback. No caller
 * in the code builds it.
 */
package unnamed

class ListenerHolder(@JvmField val callback: (Any?) -> Unit) {
    fun notify(value: Any?) = callback(value)
}
