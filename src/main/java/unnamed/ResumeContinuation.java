/*
 * Resumes a suspended call: it stores the incoming result, sets resumeLabel's sign bit and
 * re-enters InputProcessor.process, passing null for every argument except itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object input;
    public int resumeLabel;
    public final InputProcessor host;

    public ResumeContinuation(InputProcessor host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.host.process(null, null, null, null, this);
    }
}
