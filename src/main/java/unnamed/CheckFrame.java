/*
 * The continuation frame of MultiTypeHolder.process (check kinds), as the Kotlin compiler writes one: the result
 * and label of the suspended call; resuming sets the resume flag in label and re-enters process.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public String input;
    private final MultiTypeHolder owner;

    public CheckFrame(MultiTypeHolder owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
