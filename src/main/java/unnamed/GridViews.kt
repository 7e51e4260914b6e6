/*
 * foundation LazyVerticalGrid in a shorter form (ComposeLambda case 2's ViewUtils.LazyVerticalGrid), top level so
 * Java passes one changed int: null state, padding, arrangements, fling and overscroll take the defaults.
 */
@file:JvmName("GridViews")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every nullable parameter falls back to a default inside the call, so a caller may pass null for
 * any of them. The state and overscroll defaults come from remember-based calls, so they persist
 * across recompositions of this call site.
 */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier?,
    state: LazyGridState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    flingBehavior: FlingBehavior?,
    reverseLayout: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: LazyGridScope.() -> Unit,
) {
    // Fully qualified so the call reaches foundation's grid and not this same-named function. For
    // example, null contentPadding gives PaddingValues(0.dp), no padding, and null arrangements
    // give Top and Start, packing items from the top-left (top-right in right-to-left layouts).
    androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
        columns = columns,
        modifier = modifier ?: Modifier,
        state = state ?: rememberLazyGridState(),
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement ?: Arrangement.Top,
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
        content = content,
    )
}
