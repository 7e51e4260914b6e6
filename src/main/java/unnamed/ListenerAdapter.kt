/*
 * A listener object built around a value callback (StateSetterAction kind 18): each notified value goes to the
 * callback. No caller in the code builds it.
 */
package unnamed

class ListenerAdapter(@JvmField val callback: (Any?) -> Unit) {
    fun notify(value: Any?) = callback(value)
}
