/*
 * Continuation that stores the resumed result, sets the label's sign bit and returns whatever the
 * owner's resume produces when re-entered with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public DelegatingContinuation(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
