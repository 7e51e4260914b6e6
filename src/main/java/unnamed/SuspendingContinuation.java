/*
 * Continuation that records the resumed result, sets the label's sign bit and re-enters the host's
 * resume with itself, then always reports suspension to its caller.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ContinuationHost host;

    public SuspendingContinuation(ContinuationHost host, Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        this.host.resume(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
