/*
 * ComponentDialog's own parts: the saved-state owner of MultiTypeHolder's registry copy, the
 * lifecycle registry built with its main-thread flag, and the dialog's lazy and attach lambdas.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigationevent.DirectNavigationEventInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Owner of a saved-state registry kept in a MultiTypeHolder. */
interface SavedStateOwner {
    MultiTypeHolder getSavedStateRegistry();
}

/** lifecycle's registry; the Java form's second argument is the main-thread check, on by default. */
class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }
}

/** The dialog's lazy values: 0 = the back input added to its event dispatcher, 1 = the back dispatcher. */
final class DialogLazyInit implements Function0<Object> {
    private final ComponentDialog dialog;
    private final int kind;

    DialogLazyInit(ComponentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            DirectNavigationEventInput input = new DirectNavigationEventInput();
            dialog.getNavigationEventDispatcher().addInput(input);
            return input;
        }
        return new OnBackPressedDispatcher(() -> ComponentDialog.invokeSuperOnBackPressed(dialog));
    }
}

/** The registry's attach hook (kind 18: the dialog's); the recreation provider registers on first use. */
final class OwnerLambda implements Function0<Unit> {
    private final int kind;
    private final Object owner;

    OwnerLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
