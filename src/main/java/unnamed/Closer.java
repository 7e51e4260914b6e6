/*
 * Compose UI's view-translation step run on the main thread: closeWith hands the translated texts
 * to the content-capture manager, which sets each node's text substitution (the library's helper
 * object is package-private; its internal forwarder is public to Java).
 */
package unnamed;

import android.util.LongSparseArray;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class Closer {
    private Closer() {
    }

    public static void closeWith(AndroidContentCaptureManager manager, LongSparseArray responses) {
        manager.onVirtualViewTranslationResponses$ui_release(manager, responses);
    }
}
