/*
 * Nested-scroll and popup parts the Java copies implement: RangeCheck bridges onPostScroll to the
 * Java-shaped check (the real member is mangled); PlatformCompat is the popup layout helper base.
 */
package unnamed

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** NestedScrollConnection whose post-scroll is check(source, consumed, available) on packed offsets. */
interface RangeCheck : NestedScrollConnection {
    fun check(source: Int, offset: Long, available: Long): Long

    // A source's hash code is its packed int.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(check(source.hashCode(), consumed.packedValue, available.packedValue))
}

/** Copy of compose-ui's package-private PopupLayoutHelperImpl: before API 29 it excludes nothing. */
open class PlatformCompat(@JvmField val kind: Int) {
    open fun applySystemGestureExclusion(host: View, width: Int, height: Int) {}
}
