/*
 * Single-shot continuation that starts body with completion on the first resume and returns the
 * incoming value on the second resume.
 */
package unnamed;

public final class CoroutineStep extends g60 {
    public int state;
    public final jw0 body;
    public final f60 completion;

    public CoroutineStep(f60 parent, c70 context, jw0 body, f60 completion) {
        super(parent, context);
        this.body = body;
        this.completion = completion;
    }

    @Override
    public final Object u(Object obj) {
        // state moves from 0 to 1 to 2. Any resume after that calls in0.m with an
        // already-completed message and returns null. r10.R receives the incoming value before
        // each step.
        int state = this.state;
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                r10.R(obj);
                return obj;
            }
            in0.m("This coroutine had already completed");
            return null;
        }
        this.state = 1;
        r10.R(obj);
        jw0 body = this.body;
        ty.r(2, body);
        return body.h(completion, this);
    }
}
