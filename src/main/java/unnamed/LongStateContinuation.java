/*
 * Continuation for owner.b that saves the resumed result and sets the high bit of stateBits. It
 * then calls owner.b again with 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStateContinuation extends ContinuationImpl {
    public long accumulated;
    public Object result;
    public int stateBits;
    public final q8 owner;

    public LongStateContinuation(q8 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return owner.b(0L, null, this);
    }
}
