/*
 * Supplies constraints, a measure step, and density, scale and size limits.
 */
package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.coroutines.Continuation;

public interface MeasureSource {

    CollectionInfo getConstraints();

    Object measure(int pRepeatCount, Continuation pLayoutState);

    int getMinWidth();

    int getMaxLines();

    float getDensity();

    float getScale();
}
