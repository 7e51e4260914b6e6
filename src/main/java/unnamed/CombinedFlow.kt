/*
 * Combine flows: the latest values of two to five flows passed to a suspend transform
 * (a suspend lambda object of the matching arity), emitted again whenever any of them emits.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class CombinedFlow private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {

    /** kind is not used; flows are combined in array order. */
    constructor(kind: Int, flows: Array<out Flow<*>>, transform: Any) : this(combineAll(flows, transform))

    /** combine(first, second, transform); mask is the default-argument mask. */
    constructor(first: Flow<*>, second: Flow<*>, transform: Any, mask: Int) :
        this(combine(first, second, transform as suspend (Any?, Any?) -> Any?))

    private companion object {
        fun combineAll(flows: Array<out Flow<*>>, transform: Any): Flow<Any?> {
            val f = flows as Array<Flow<Any?>>
            return when (f.size) {
                2 -> combine(f[0], f[1], transform as suspend (Any?, Any?) -> Any?)
                3 -> combine(f[0], f[1], f[2], transform as suspend (Any?, Any?, Any?) -> Any?)
                4 -> combine(f[0], f[1], f[2], f[3], transform as suspend (Any?, Any?, Any?, Any?) -> Any?)
                5 -> combine(f[0], f[1], f[2], f[3], f[4], transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)
                else -> throw IllegalArgumentException("combine of ${f.size} flows")
            }
        }
    }
}
