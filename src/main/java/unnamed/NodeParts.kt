/*
 * Small shapes MultiTypeHolder.kt and NodeUtils (ChildTracker.java) share: Compose's MutableVector
 * as a growable array (its array constructor is internal) and the list role's start state.
 */
package unnamed

/** A growable array (Compose's MutableVector, whose array constructor is internal). */
class GrowableArray(items: Array<out Any?>, size: Int = 0) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var items: Array<Any?> = items as Array<Any?>

    var size: Int = size
        private set

    fun add(element: Any?) {
        if (size == items.size) {
            items = items.copyOf(maxOf(16, size * 2))
        }
        items[size++] = element
    }

    fun removeLast(): Any? {
        val element = items[--size]
        items[size] = null
        return element
    }

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}

/** A start index into a base, whose values from that index are put in front of a list. */
interface ListState {
    val start: Int
    val base: Any?

    fun valueAt(base: Any?, index: Int): Any?

    /** The values from [start] on, beginning with [first] (the value at start). */
    fun valuesFrom(key: Int?, start: Int, first: Any?): List<*>
}
