/*
 * When resumed, this continuation stores the value in result, sets label's sign bit and re-enters
 * owner.invoke with itself, so that call can tell it is resuming.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendBlock owner;

    public ResultContinuation(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
