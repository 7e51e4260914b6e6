/*
 * Continuation that stores the resumed result, sets the high bit of label and re-enters establishTextInputSession with
 * itself, then reports COROUTINE_SUSPENDED.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        PlatformTextInputModifierNodeKt.establishTextInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendingResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
