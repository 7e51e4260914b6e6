/*
 * Resumes a suspended PageRepository operation: it records the result, flags itself as resumed and
 * calls back into PageRepository.resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final PageRepository this$0;

    public Object result;
    public int label;

    public SuspendContinuation(PageRepository outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing itself lets resume read result and label from this object.
        return PageRepository.resume(this.this$0, this);
    }
}
