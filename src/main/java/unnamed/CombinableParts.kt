/*
 * Companion and combined element of Combinable, the project's own copy of Modifier (it compiles
 * beside the real one): compute is foldIn and matches is all.
 */
package unnamed

/** The empty chain: folding returns the initial value, and every element of none matches. */
class Modifier2 private constructor() : Combinable {
    override fun compute(contentFunction: Function2<*, *, *>, obj: Any?): Any? = obj

    override fun matches(element: Function1<*, *>): Boolean = true

    override fun combine(combinable: Combinable): Combinable = combinable

    companion object {
        @JvmField
        val INSTANCE = Modifier2()
    }
}

/** outer then inner: folds outer first, matches when both do. */
class CombinedElement(@JvmField val outer: Combinable, @JvmField val inner: Combinable) : Combinable {
    override fun compute(contentFunction: Function2<*, *, *>, obj: Any?): Any? =
        inner.compute(contentFunction, outer.compute(contentFunction, obj))

    override fun matches(element: Function1<*, *>): Boolean = outer.matches(element) && inner.matches(element)

    override fun equals(other: Any?): Boolean = other is CombinedElement && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
}
