/*
 * Continuation that records the resumed result, sets the label's sign bit and re-enters the host's
 * resume with itself, then always reports suspension to its caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationHost host;

    public SuspendingContinuation(ContinuationHost host, ContinuationImpl completion) {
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
