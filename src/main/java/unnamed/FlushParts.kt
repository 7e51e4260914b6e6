/*
 * FlushAction's unidentified contract and target (OPEN: no library match and no reader), kept under their given
 * names in the plainest form that compiles: the action contract, and a target with i() and a part with o().
 */
package unnamed

/** uf0: an action run with no arguments. */
fun interface uf0 {
    fun a()
}

/** l73: FlushAction's target; FlushAction calls i() and then a.o(). */
abstract class l73(@JvmField val a: FlushStep) {
    abstract fun i()
}

/** The part of l73 that FlushAction runs second. */
fun interface FlushStep {
    fun o()
}
