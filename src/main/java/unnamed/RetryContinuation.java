/*
 * Continuation for owner.run that records the resumed result and sets the high bit of stateBits. It
 * then calls owner.run again with 0, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final RetryingTask owner;

    public RetryContinuation(RetryingTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return owner.run(0, 0L, this);
    }
}
