/*
 * Continuation that stores the resumed result, sets the high bit of label and re-enters p62.a with
 * itself, then reports COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendingResultContinuation extends g60 {
    public Object result;
    public int label;

    @Override
    public final Object u(Object result) {
        this.result = result;
        label |= 0x80000000;
        p62.a(null, null, this);
        return m70.COROUTINE_SUSPENDED;
    }

    public SuspendingResultContinuation(f60 continuation) {
        super(continuation);
    }
}
