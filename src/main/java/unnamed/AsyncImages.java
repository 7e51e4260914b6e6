/*
 * coil-compose rememberAsyncImagePainter(request) for Java callers that pass only the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import coil3.request.ImageRequest;

public final class AsyncImages {
    public static AsyncPainter rememberAsyncImagePainter(ImageRequest request, Composer composer) {
        return AsyncPainter.rememberPainter(request, composer, 0);
    }
}
