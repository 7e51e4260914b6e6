/*
 * Holds state for a suspended call: invokeSuspend stores the resume value, sets the top bit of
 * label, then re-enters ContinuationHelper.execute, passing this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentContinuation extends ContinuationImpl {
    public Function2 contentFunction;
    public Function1 function;
    public Object result;
    public int label;

    public ContentContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ContinuationHelper.execute(null, 0L, null, this);
    }
}
