/*
 * Continuation for owner.applyToFling that saves the resumed result and sets the high bit of stateBits. It
 * then calls owner.applyToFling again with 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStateContinuation extends ContinuationImpl {
    public long accumulated;
    public Object result;
    public int stateBits;
    public final FlingOverscrollEffect owner;

    public LongStateContinuation(FlingOverscrollEffect owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return owner.applyToFling(0L, null, this);
    }
}
