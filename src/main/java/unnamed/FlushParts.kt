/*
 * FlushAction's contract and target, in the plainest form that compiles: the action contract, and a target with i()
 * and a step run after it.
 */
package unnamed

/** An action run with no arguments. */
fun interface NoArgAction {
    fun run()
}

/** FlushAction's target; FlushAction calls i() and then step.run(). */
abstract class FlushTarget(@JvmField val step: FlushStep) {
    abstract fun i()
}

/** The part of FlushTarget that FlushAction runs second. */
fun interface FlushStep {
    fun run()
}
