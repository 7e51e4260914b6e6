/*
 * Tells the listener how the floats in the low 32 bits of offset and available compare with -1 and
 * 1; check always returns 0.
 */
package unnamed;

public final class RangeValidator implements RangeCheck {
    public final ResultListener listener;

    public RangeValidator(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override // unnamed.RangeCheck
    public final long check(int source, long offset, long available) {
        // The low 32 bits of each packed value hold a float.
        boolean belowRange = Float.intBitsToFloat((int) (offset & 0xffffffffL)) < -1.0f;
        ResultListener resultListener = this.listener;
        if (!belowRange) {
            // For example, offset 1.5 sends TRUE, offset -2 sends FALSE without reading available,
            // and values inside the range send nothing.
            if (Float.intBitsToFloat((int) (offset & 0xffffffffL)) > 1.0f || Float.intBitsToFloat((int) (available & 0xffffffffL)) > 1.0f) {
                resultListener.onResult(Boolean.TRUE);
            }
            return 0L;
        }
        resultListener.onResult(Boolean.FALSE);
        return 0L;
    }
}
