/*
 * Packs nine small suspend lambdas into one class, picked by caseIndex: eight test a state value
 * and return a boolean, and one returns a ScreenStateValue built from its input. A caller holds a
 * template instance and calls invoke with a value and a continuation. invoke asks create for a
 * fresh instance bound to that value, then runs that instance's invokeSuspend at once with Unit.
 * The template itself never stores a subject, so one template can serve many calls.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharingCommand;

public final class StateCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in every switch; create passes the same index to each copy, except that any
     * index above 7 becomes 8.
     */
    public final int caseIndex ;
    /**
     * Set only on instances made by create; invokeSuspend casts it to the type its case expects.
     */
    public Object subject;

    public StateCheckLambda(int arity, Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object pColumnValue, Object pColumnState) {
        return switch (this.caseIndex) {
            case 0 -> ((StateCheckLambda) create((UiStatus) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((StateCheckLambda) create((Boolean) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((StateCheckLambda) create((Boolean) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((StateCheckLambda) create((UiStatus) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((StateCheckLambda) create((JobStatus) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((StateCheckLambda) create((ScreenStateValue) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((StateCheckLambda) create((Recomposer.State) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((StateCheckLambda) create((SharingCommand) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
            default -> ((StateCheckLambda) create((Object) pColumnValue, (Continuation) pColumnState)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Object subject, Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                StateCheckLambda copy = new StateCheckLambda(2, completion,0);
                copy.subject = subject;
                return copy;

            case 1:
                copy = new StateCheckLambda(2, completion,1);
                copy.subject = subject;
                return copy;

            case 2:
                copy = new StateCheckLambda(2, completion,2);
                copy.subject = subject;
                return copy;

            case 3:
                copy = new StateCheckLambda(2, completion,3);
                copy.subject = subject;
                return copy;

            case 4:
                copy = new StateCheckLambda(2, completion,4);
                copy.subject = subject;
                return copy;

            case 5:
                copy = new StateCheckLambda(2, completion,5);
                copy.subject = subject;
                return copy;

            case 6:
                copy = new StateCheckLambda(2, completion,6);
                copy.subject = subject;
                return copy;

            case 7:
                copy = new StateCheckLambda(2, completion,7);
                copy.subject = subject;
                return copy;

            default:
                // Any index outside 0 to 7 lands here and is stored as 8, which still reaches the
                // default branches of invoke and invokeSuspend.
                copy = new StateCheckLambda(2, completion,8);
                copy.subject = subject;
                return copy;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                UiStatus item = (UiStatus) this.subject;
                // Every case checks the incoming result before it reads its subject.
                ComposeRuntime.checkResult(result);
                return !(item instanceof UiStatusNone);

            case 1:
                Boolean item1 = (Boolean) this.subject;
                ComposeRuntime.checkResult(result);
                return item1 != null;

            case 2:
                Boolean item2 = (Boolean) this.subject;
                ComposeRuntime.checkResult(result);
                // Unlike case 1, which only tests for null, this case compares the value itself
                // with Boolean.TRUE.
                return Intrinsics.areEqual(item2, Boolean.TRUE);

            case 3:
                UiStatus item3 = (UiStatus) this.subject;
                ComposeRuntime.checkResult(result);
                return !(item3 instanceof UiStatusNone);

            case 4:
                JobStatus item4 = (JobStatus) this.subject;
                ComposeRuntime.checkResult(result);
                return !(item4 instanceof JobStatusIdle);

            case 5:
                ScreenStateValue item5 = (ScreenStateValue) this.subject;
                ComposeRuntime.checkResult(result);
                // The only case that returns an object rather than a boolean: a ScreenStateValue from
                // copyWith with three null arguments and 15.
                return ScreenStateValue.copyWith(item5, null, null, null, 15);

            case 6:
                Recomposer.State item6 = (Recomposer.State) this.subject;
                ComposeRuntime.checkResult(result);
                return item6 == Recomposer.State.ShutDown;

            case 7:
                SharingCommand item7 = (SharingCommand) this.subject;
                ComposeRuntime.checkResult(result);
                // True for every phase except START, including a null subject.
                return item7 != SharingCommand.START;

            default:
                Object item8 = (Object) this.subject;
                ComposeRuntime.checkResult(result);
                return item8 != null;
        }
    }
}
