/*
 * The static suspend call ContentContinuation resumes: foundation's AwaitPointerEventScope.drag
 * (its compiled name is mangled by the PointerId value class, so Java reaches it through here).
 */
package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object ContinuationHelper {
    /** Java: execute(scope, pointerId, onDrag, continuation). Follows the pointer [pointerId] until it is lifted (true) or the drag is cancelled (false). */
    @JvmStatic
    suspend fun AwaitPointerEventScope.execute(pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean =
        drag(PointerId(pointerId), onDrag)
}
