/*
 * Resumes RestartableTask.run. invokeSuspend stores the delivered result, sets the top bit of
 * label, and calls run again, passing itself and null in place of the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RestartableTask owner;

    public RestartableContinuation(RestartableTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
