/*
 * Coil's AsyncImagePainter for Java: the painter and its state flow as fields (the real ones are Kotlin properties).
 * rememberPainter is coil-compose's rememberAsyncImagePainter(request) (with the singleton image loader).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import kotlinx.coroutines.flow.StateFlow

class AsyncPainter(@JvmField val painter: AsyncImagePainter) {
    @JvmField
    val state: StateFlow<AsyncImagePainter.State> = painter.state

    companion object {
        @JvmStatic
        @Composable
        fun rememberPainter(request: ImageRequest): AsyncPainter {
            val painter = rememberAsyncImagePainter(request)
            return remember(painter) { AsyncPainter(painter) }
        }
    }
}
