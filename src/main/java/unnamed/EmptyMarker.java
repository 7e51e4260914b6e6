/*
 * Composer.Empty, the "nothing remembered yet" slot value, as a static field for Java.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class EmptyMarker {
    public static final Object Empty = Composer.Companion.getEmpty();
}
