/*
 * When resumed, this continuation stores the value in result, sets label's sign bit and re-enters
 * owner.invoke with itself, so that call can tell it is resuming.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultBlock owner;

    public ResultContinuation(ResultBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
