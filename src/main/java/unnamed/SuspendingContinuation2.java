/*
 * Resumption step for owner.fetch: invokeStep stores the resumed result, sets label's sign bit,
 * and calls fetch again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final ResultSource owner;

    public SuspendingContinuation2(ResultSource owner, f60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
