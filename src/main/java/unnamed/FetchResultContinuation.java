/*
 * Resumption step for owner.fetch: invokeSuspend stores the resumed result, sets label's sign bit,
 * and calls fetch again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultSource owner;

    public FetchResultContinuation(ResultSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
