package unnamed;

/**
 * Resumes a suspended TaskOwner task: it saves the result, sets the sign bit of resumeState and
 * re-enters TaskOwner.execute with itself.
 */
public final class MemoizedContinuation extends Continuation2 {
    public boolean isStarted;
    public ResultHolder cursor;
    public Object inputValue;
    public int resumeState;
    public final TaskOwner owner;

    public MemoizedContinuation(TaskOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.inputValue = result;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits, so a state of 2 becomes -2147483646.
        this.resumeState |= Integer.MIN_VALUE;
        return TaskOwner.execute(this.owner, false, this);
    }
}
