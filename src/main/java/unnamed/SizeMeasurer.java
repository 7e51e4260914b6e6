/*
 * Single method that computes an int size from constraints, size and mode.
 */
package unnamed;

public interface SizeMeasurer {
   int measure(MeasureContext context, long constraints, int size, MeasureMode mode);
}
