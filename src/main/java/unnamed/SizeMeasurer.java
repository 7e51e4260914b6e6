/*
 * Single method that computes an int size from constraints, size and mode.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface SizeMeasurer {
   int measure(IntRect context, long constraints, int size, LayoutDirection mode);
}
