/*
 * Resumes a suspended call: it stores the incoming result, sets resumeLabel's sign bit and
 * re-enters InputProcessor.process, passing null for every argument except itself.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object input;
    public int resumeLabel;
    public final InputProcessor host;

    public ResumeContinuation(InputProcessor host, Continuation2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.input = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.host.process(null, null, null, null, this);
    }
}
