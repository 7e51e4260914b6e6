/*
 * Holds state for a suspended call: invokeSuspend stores the resume value, sets the top bit of
 * label, then re-enters ContinuationHelper.execute, passing this object.
 */
package unnamed;

public final class ContentContinuation extends ContinuationBase {
    public ContentFunction contentFunction;
    public UnaryFunction function;
    public Object result;
    public int label;

    public ContentContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ContinuationHelper.execute(null, 0L, null, this);
    }
}
