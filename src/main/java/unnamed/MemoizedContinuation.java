package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Resumes a suspended StoreEngine task: it saves the result, sets the sign bit of resumeState and
 * re-enters StoreEngine.readState with itself.
 */
public final class MemoizedContinuation extends ContinuationImpl {
    public boolean isStarted;
    public Ref.ObjectRef cursor;
    public Object inputValue;
    public int resumeState;
    public final StoreEngine owner;

    public MemoizedContinuation(StoreEngine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.inputValue = result;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits, so a state of 2 becomes -2147483646.
        this.resumeState |= Integer.MIN_VALUE;
        return StoreEngine.readState(this.owner, false, this);
    }
}
