/*
 * ComposeLambda's app parts: its callbacks and content lambdas (BoundCallback, GridItemsLambda, CallbackInvoker,
 * SwitchedContentLambda 11/15, LabelLambda 1, SelectCallback 20), the grid cells it builds, the filter chip, the
 * settings rows' trailing contents, and the values its cases read (site permissions, the grouping setter, reports).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedFilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.coplanet.daricheh.R
import kotlin.jvm.internal.FunctionBase

/** Runs [callback] with the bound [value] (ComposeLambda case 0: kind 1 the tile's click, kind 2 its long click). */
class BoundCallback(@JvmField val callback: Function1<Any?, Any?>, @JvmField val value: Any?, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(value)
    }
}

/** Runs [callback] (ComposeLambda case 4's chip; kind 0). */
class CallbackInvoker(@JvmField val callback: Function1<Any?, Any?>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(Unit)
    }
}

/** A service grid's callback (ComposeLambda case 2) whose tiles' long press runs [longClick] instead of [click]. */
class TileCallbacks(click: (Any?) -> Any?, @JvmField val longClick: (Any?) -> Any?) : (Any?) -> Any? by click

/**
 * kind 4: the service grid's items (ComposeLambda case 2): one tile per service, keyed by id, drawn by ComposeLambda
 * case 0; a tap calls [callback] with the service, a long press too or its TileCallbacks' longClick, and a service in
 * [selected] shows its mark.
 */
class GridItemsLambda(
    @JvmField val list: List<*>,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val selected: Set<*>,
    @JvmField val kind: Int,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        @Suppress("UNCHECKED_CAST")
        val services = list as List<ServiceConfig>
        val tile = ComposeLambda(selected, callback, (callback as? TileCallbacks)?.longClick ?: callback, 0)
        scope.items(services, key = { it.id }) { service -> tile.invoke(service, currentComposer, 0) }
    }
}

/** The service grid's cells: GridCells.Adaptive(76.dp) (ComposeLambda case 2 checks 76 > 0 before building it). */
class AdaptiveGridCells : GridCells {
    private val cells = GridCells.Adaptive(76.dp)

    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> =
        with(cells) { calculateCrossAxisCellSizes(availableSize, spacing) }

    override fun equals(other: Any?): Boolean = other is AdaptiveGridCells

    override fun hashCode(): Int = cells.hashCode()
}

/**
 * Content lambdas by kind. 11: a site's row trailing edit button: puts the row's PermissionEntry ([first]) into the
 * [second] state (the page's edit dialog). 15: a filter chip's leading mark: a check while the chip's mode ([first]) is
 * the current one ([second]).
 */
class SwitchedContentLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    FunctionBase<Unit>, Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit> {
    /** What a Kotlin function-type cast checks (the ComposableLambda wrapping this casts it to its arity). */
    override val arity: Int
        get() = if (kind == 15) 2 else 3

    private val body: Any = when (kind) {
        11 -> {
            val content: @Composable RowScope.() -> Unit = {
                IconButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (second as MutableState<Any?>).value = first
                }) {
                    Icon(painterResource(R.drawable.ic_permissions_edit), stringResource(R.string.permissions_edit))
                }
            }
            content
        }
        15 -> {
            val content: @Composable () -> Unit = {
                if (first == second) {
                    Icon(painterResource(R.drawable.ic_check), null, Modifier.size(18.dp))
                }
            }
            content
        }
        else -> throw IllegalArgumentException("no content lambda of kind $kind")
    }

    /** kind 15's form: (Composer, changed). */
    override fun invoke(p1: Any?, p2: Any?) {
        (body as ComposableLambda).invoke(p1 as Composer, p2 as Int)
    }

    /** kind 11's form: (RowScope, Composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (body as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
    }
}

/** kind 1: a chip label: the string [resId]. */
class LabelLambda(@JvmField val resId: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    private val body: @Composable () -> Unit = { Text(stringResource(resId)) }

    override fun invoke(composer: Any?, changed: Any?) {
        ((body as Any) as ComposableLambda).invoke(composer as Composer, changed as Int)
    }
}

/** kind 20: a grouping chip's click: [header] stores [mode] and the sheet ([open]) closes. */
class SelectCallback(@JvmField val header: ResultHeader, @JvmField val mode: GroupingMode, @JvmField val open: MutableState<Any?>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        header.select(mode)
        open.value = false
    }
}

/** How the dock groups tabs (ComposeLambda case 8): the workspace's GroupingMode, set through [queue]. */
class ResultHeader(@JvmField val queue: QueueStore) {
    fun select(mode: GroupingMode) {
        queue.update { it.copy(mode = mode) }
    }
}

/** A settings row's click action (ComposeLambda case 6's info row). */
class RowAction(@JvmField val owner: Function0<Unit>)

/** The settings rows' trailing contents (ComposeLambda case 6): the version row has none; the badge is a small spinner while a check runs. */
object RowContents {
    @JvmField
    val versionContent: Function3<RowScope, Composer, Int, Unit> = rowContent {}

    @JvmField
    val badgeContent: Function3<RowScope, Composer, Int, Unit> = rowContent { CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }

    // An unchecked cast to the type parameter: a Kotlin cast to Function3 would reject a composable lambda (its
    // arity reads as 2).
    @Suppress("UNCHECKED_CAST")
    private fun <T> rowContent(content: @Composable RowScope.() -> Unit): T = content as T
}

/** One resource's row in a site's dialog (ComposeLambda case 3). */
class PermissionRowModel(@JvmField val entry: ResourceState)

class ResourceState(@JvmField val resource: MediaResource, @JvmField val status: PermissionDecision)

/** A report section's lines (ComposeLambda's default case). */
class ReportSummary(@JvmField val items: List<String>) {
    fun count(): Int = items.size
}

class ReportInfo(@JvmField val label: String?)

/**
 * The app's filter chip (ComposeLambda case 8): material3 FilterChip with [label], [onClick] and the [leadingIcon]
 * mark; [elevated] picks the elevated chip; [trailingIcon] is optional; [shape] null = the default.
 */
object Chips {
    @JvmStatic
    @Composable
    fun FilterChip(
        label: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier?,
        leadingIcon: (@Composable () -> Unit)?,
        elevated: Boolean,
        trailingIcon: (@Composable () -> Unit)?,
        shape: Shape?,
    ) {
        if (elevated) {
            ElevatedFilterChip(
                selected = false, onClick = onClick, label = label, modifier = modifier ?: Modifier,
                leadingIcon = leadingIcon, trailingIcon = trailingIcon, shape = shape ?: FilterChipDefaults.shape,
            )
        } else {
            androidx.compose.material3.FilterChip(
                selected = false, onClick = onClick, label = label, modifier = modifier ?: Modifier,
                leadingIcon = leadingIcon, trailingIcon = trailingIcon, shape = shape ?: FilterChipDefaults.shape,
            )
        }
    }
}
