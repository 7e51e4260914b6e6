/*
 * The base WrappedLayoutNode and LookaheadMeasureNode compile on (they copy compose-ui's lookahead delegates, whose
 * real base and layout node keep these members internal or mangled). OPEN: unidentified beyond their roles, kept in
 * the plainest form that compiles: fields, abstract members, and methods that read or record a field.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

/** A measured placeable: what a lookahead delegate's measure returns. */
abstract class MeasuredPlaceable

/** zl1: a lookahead delegate of coordinator z: records its constraints (o0), its result (L0) and alignment positions (E). */
abstract class zl1(@JvmField val z: iw1) : MeasuredPlaceable() {
    @JvmField
    val E = AlignmentMap()

    @JvmField
    var constraints: Long = 0L

    @JvmField
    var result: Any? = null

    fun o0(constraints: Long) {
        this.constraints = constraints
    }

    abstract fun e(constraints: Long): MeasuredPlaceable

    abstract fun N(size: Int): Int

    abstract fun V(size: Int): Int

    abstract fun X(size: Int): Int

    abstract fun f(size: Int): Int

    abstract fun s0(alignmentLine: AlignmentLine): Int

    /** Places the children (nothing by default). */
    open fun M0() {}

    companion object {
        @JvmStatic
        fun L0(delegate: zl1, result: Any?) {
            delegate.result = result
        }
    }
}

/** Alignment positions recorded by line (g = put). */
class AlignmentMap {
    private val positions = HashMap<AlignmentLine, Int>()

    fun g(position: Int, alignmentLine: AlignmentLine) {
        positions[alignmentLine] = position
    }

    fun get(alignmentLine: AlignmentLine): Int? = positions[alignmentLine]
}

/** iw1: a node coordinator of layout node z, with its lookahead delegate (U0) and inner lookahead (i0). */
open class iw1(@JvmField val z: ee1) {
    @JvmField
    var lookahead: zl1? = null

    @JvmField
    var i0: xl1? = null

    fun U0(): zl1 = lookahead!!
}

/** xd1: a layout-modifier coordinator: its modifier's measure (h0) and the coordinator it wraps (A). */
class xd1(node: ee1, @JvmField val h0: ModifierMeasure, @JvmField val A: iw1) : iw1(node)

/** A layout modifier's measure and intrinsics, given the delegate and the wrapped lookahead delegate. */
interface ModifierMeasure {
    fun e(delegate: zl1, wrapped: zl1, constraints: Long): Any?

    fun R(delegate: zl1, wrapped: zl1, size: Int): Int

    fun f(delegate: zl1, wrapped: zl1, size: Int): Int

    fun D(delegate: zl1, wrapped: zl1, size: Int): Int

    fun p(delegate: zl1, wrapped: zl1, size: Int): Int
}

/** ee1: a layout node: layout delegate L, chain K, measure B, lookahead measurables l(), intrinsics t(), children z(). */
class ee1(@JvmField val kind: Int) {
    @JvmField
    var L = ie1()

    @JvmField
    var K = NodeChain()

    @JvmField
    var B: MeasurePart? = null

    @JvmField
    var lookaheadMeasurables: List<Any?> = emptyList()

    @JvmField
    var intrinsics: IntrinsicsRef? = null

    @JvmField
    var children = ks1()

    fun l(): List<Any?> = lookaheadMeasurables

    fun t(): IntrinsicsRef = intrinsics!!

    fun z(): ks1 = children
}

/** The node's coordinator chain (d: the outer coordinator). */
class NodeChain {
    @JvmField
    var d: iw1? = null
}

/** A node's measure: measures the delegate's measurables under the constraints. */
fun interface MeasurePart {
    fun g(delegate: zl1, measurables: List<Any?>, constraints: Long): Any?
}

/** The node (g) and its measure policy (n()) for intrinsics. */
class IntrinsicsRef(@JvmField val g: Any?, private val policy: IntrinsicPolicy) {
    fun n(): IntrinsicPolicy = policy
}

/** The four lookahead intrinsics of a measure policy. */
interface IntrinsicPolicy {
    fun j(scope: Any?, measurables: List<Any?>, size: Int): Int

    fun d(scope: Any?, measurables: List<Any?>, size: Int): Int

    fun h(scope: Any?, measurables: List<Any?>, size: Int): Int

    fun b(scope: Any?, measurables: List<Any?>, size: Int): Int
}

/** ie1: a layout delegate: state d, pending flags f and g, and the lookahead pass delegate q. */
class ie1 {
    @JvmField
    var d: ae1? = null

    @JvmField
    var f = false

    @JvmField
    var g = false

    @JvmField
    var q: dm1? = null
}

/** dm1: a lookahead pass delegate of layout delegate k over inner coordinator p(). */
class dm1(@JvmField val k: ie1, private val inner: iw1) {
    @JvmField
    var o: ce1? = null

    @JvmField
    val x = fe1()

    @JvmField
    var p = false

    fun p(): iw1 = inner

    /** The node was placed (nothing is recorded). */
    fun y0() {}

    /** Lays the children out (nothing to lay out here). */
    fun r() {}
}

/** ce1: how a parent uses a child. */
enum class ce1 { NotUsed }

/** ae1: a layout state. */
enum class ae1 { LookaheadMeasuring }

/** fe1: alignment-line flags (b dirty, f/g used by measure/layout) and the last positions i. */
class fe1 {
    @JvmField
    var b = false

    @JvmField
    var f = false

    @JvmField
    var g = false

    @JvmField
    val i = HashMap<AlignmentLine, Int>()
}

/** ks1: a vector: content f, size h. */
class ks1 {
    @JvmField
    var f: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var h = 0
}

/** xl1: an inner lookahead delegate (t: placing for alignment). */
class xl1 {
    @JvmField
    var t = false
}
