/*
 * The base and parts that WrappedLayoutNode and LookaheadMeasureNode build on (they follow compose-ui's lookahead
 * delegates, whose real base and layout node keep these members internal or mangled), kept in the plainest form:
 * fields, abstract members, and methods that read or record a field.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.layout.AlignmentLine

/** A measured placeable: what a lookahead delegate's measure returns. */
abstract class MeasuredPlaceable

/**
 * A lookahead delegate of a coordinator: records its constraints, its measure result and its alignment positions.
 * N, V, X and f answer its four intrinsic sizes.
 */
abstract class LookaheadDelegate(@JvmField val coordinator: NodeCoordinatorPart) : MeasuredPlaceable() {
    @JvmField
    val alignmentPositions = AlignmentMap()

    @JvmField
    var constraints: Long = 0L

    @JvmField
    var result: Any? = null

    fun recordConstraints(constraints: Long) {
        this.constraints = constraints
    }

    abstract fun measure(constraints: Long): MeasuredPlaceable

    abstract fun N(size: Int): Int

    abstract fun V(size: Int): Int

    abstract fun X(size: Int): Int

    abstract fun f(size: Int): Int

    abstract fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int

    /** Places the children (nothing by default). */
    open fun placeChildren() {}

    companion object {
        @JvmStatic
        fun recordResult(delegate: LookaheadDelegate, result: Any?) {
            delegate.result = result
        }
    }
}

/** Alignment positions recorded by line. */
class AlignmentMap {
    private val positions = HashMap<AlignmentLine, Int>()

    fun put(position: Int, alignmentLine: AlignmentLine) {
        positions[alignmentLine] = position
    }

    fun get(alignmentLine: AlignmentLine): Int? = positions[alignmentLine]
}

/** A node coordinator of a layout node, with its lookahead delegate and that delegate's placing-for-alignment flag. */
open class NodeCoordinatorPart(@JvmField val layoutNode: LayoutNodePart) {
    @JvmField
    var lookahead: LookaheadDelegate? = null

    @JvmField
    var alignmentPlacement: AlignmentPlacement? = null

    fun requireLookahead(): LookaheadDelegate = lookahead!!
}

/** A layout-modifier coordinator: its modifier's measure and the coordinator it wraps. */
class LayoutModifierCoordinator(node: LayoutNodePart, @JvmField val modifier: ModifierMeasure, @JvmField val wrapped: NodeCoordinatorPart) :
    NodeCoordinatorPart(node)

/** A layout modifier's measure and intrinsics (R, f, D, p), given the delegate and the wrapped lookahead delegate. */
interface ModifierMeasure {
    fun measure(delegate: LookaheadDelegate, wrapped: LookaheadDelegate, constraints: Long): Any?

    fun R(delegate: LookaheadDelegate, wrapped: LookaheadDelegate, size: Int): Int

    fun f(delegate: LookaheadDelegate, wrapped: LookaheadDelegate, size: Int): Int

    fun D(delegate: LookaheadDelegate, wrapped: LookaheadDelegate, size: Int): Int

    fun p(delegate: LookaheadDelegate, wrapped: LookaheadDelegate, size: Int): Int
}

/** A layout node: its layout delegate, coordinator chain, measure policy, lookahead measurables, intrinsics and children. */
class LayoutNodePart(@JvmField val kind: Int) {
    @JvmField
    var layoutDelegate = NodeLayoutDelegate()

    @JvmField
    var nodes = NodeChain()

    @JvmField
    var measurePolicy: MeasurePart? = null

    @JvmField
    var lookaheadMeasurables: List<Any?> = emptyList()

    @JvmField
    var intrinsics: IntrinsicsRef? = null

    @JvmField
    var children = mutableVectorOf<Any?>()

    fun childLookaheadMeasurables(): List<Any?> = lookaheadMeasurables

    fun intrinsicsPolicy(): IntrinsicsRef = intrinsics!!

    fun childNodes(): MutableVector<Any?> = children
}

/** The node's coordinator chain. */
class NodeChain {
    @JvmField
    var outerCoordinator: NodeCoordinatorPart? = null
}

/** A node's measure: measures the delegate's measurables under the constraints. */
fun interface MeasurePart {
    fun measure(delegate: LookaheadDelegate, measurables: List<Any?>, constraints: Long): Any?
}

/** The node and its measure policy for intrinsics. */
class IntrinsicsRef(@JvmField val node: Any?, private val policy: IntrinsicPolicy) {
    fun measurePolicy(): IntrinsicPolicy = policy
}

/** The four lookahead intrinsics of a measure policy (j, d, h, b). */
interface IntrinsicPolicy {
    fun j(scope: Any?, measurables: List<Any?>, size: Int): Int

    fun d(scope: Any?, measurables: List<Any?>, size: Int): Int

    fun h(scope: Any?, measurables: List<Any?>, size: Int): Int

    fun b(scope: Any?, measurables: List<Any?>, size: Int): Int
}

/** A layout node's layout delegate: its layout state, its pending lookahead layout flags and its lookahead pass delegate. */
class NodeLayoutDelegate {
    @JvmField
    var layoutState: NodeLayoutState? = null

    @JvmField
    var lookaheadLayoutPending = false

    @JvmField
    var lookaheadLayoutPendingForAlignment = false

    @JvmField
    var lookaheadPassDelegate: LookaheadPassDelegate? = null
}

/** A lookahead pass delegate of a layout delegate over its inner coordinator. */
class LookaheadPassDelegate(@JvmField val layoutDelegate: NodeLayoutDelegate, private val inner: NodeCoordinatorPart) {
    @JvmField
    var measuredByParent: UsageByParent? = null

    @JvmField
    val alignmentLines = AlignmentLines()

    @JvmField
    var duringAlignmentLinesQuery = false

    fun innerCoordinator(): NodeCoordinatorPart = inner

    /** The node was placed (nothing is recorded). */
    fun onNodePlaced() {}

    /** Lays the children out (nothing to lay out here). */
    fun layoutChildren() {}
}

/** How a parent uses a child. */
enum class UsageByParent { NotUsed }

/** A layout node's layout state. */
enum class NodeLayoutState { LookaheadMeasuring }

/** Alignment-line flags (dirty, used by the modifier's measure or layout) and the last calculated positions. */
class AlignmentLines {
    @JvmField
    var dirty = false

    @JvmField
    var usedByModifierMeasurement = false

    @JvmField
    var usedByModifierLayout = false

    @JvmField
    val lastCalculation = HashMap<AlignmentLine, Int>()
}

/** The inner lookahead delegate's flag for placing to calculate alignment lines. */
class AlignmentPlacement {
    @JvmField
    var placingForAlignment = false
}
