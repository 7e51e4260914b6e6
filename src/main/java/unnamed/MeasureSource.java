/*
 * Supplies constraints, a measure step, and density, scale and size limits.
 */
package unnamed;

public interface MeasureSource {

    LayoutLimits getConstraints();

    Object measure(int pRepeatCount, MeasureState pLayoutState);

    int getMinWidth();

    int getMaxLines();

    float getDensity();

    float getScale();
}
