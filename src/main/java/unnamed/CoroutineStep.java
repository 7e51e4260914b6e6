/*
 * Single-shot continuation that starts body with completion on the first resume and returns the
 * incoming value on the second resume.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CoroutineStep extends ContinuationImpl {
    public int state;
    public final Function2 body;
    public final Continuation completion;

    public CoroutineStep(Continuation parent, CoroutineContext context, Function2 body, Continuation completion) {
        super(parent, context);
        this.body = body;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // state moves from 0 to 1 to 2. Any resume after that calls CheckFailures.failState with an
        // already-completed message and returns null. ResultKt.throwOnFailure receives the incoming value before
        // each step.
        int state = this.state;
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            CheckFailures.failState("This coroutine had already completed");
            return null;
        }
        this.state = 1;
        ResultKt.throwOnFailure(obj);
        Function2 body = this.body;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(body, 2);
        return body.invoke(completion, this);
    }
}
