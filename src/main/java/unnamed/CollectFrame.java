/*
 * The continuation frame of MultiTypeHolder.collectInto, as the Kotlin compiler writes one: the result
 * and label of the suspended call; resuming sets the resume flag in label and re-enters collectInto.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFrame extends ContinuationImpl {
    public Object result;
    public int label;
    private final MultiTypeHolder owner;

    public CollectFrame(MultiTypeHolder owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collectInto(null, this);
    }
}
