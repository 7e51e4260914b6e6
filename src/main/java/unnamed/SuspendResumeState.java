/*
 * Keeps the suspended state of WebDataClearer.initWebData; resuming stores the result and calls
 * initWebData again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public final WebDataClearer owner;
    public int internalState;
    public Object result;

    public SuspendResumeState(WebDataClearer webDataClearer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = webDataClearer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of internalState is set while its lower bits are kept, just before re-entry.
        this.internalState |= Integer.MIN_VALUE;
        return this.owner.initWebData(this);
    }
}
