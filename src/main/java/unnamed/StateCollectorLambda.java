/*
 * Zero-argument callbacks bound to a NavigationViewModel and a MutableValue. Variant 0 clears the
 * state flag and starts work for any pending interaction event. The other variants try back
 * navigation first and fall back to the callback held in state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCollectorLambda implements Function0 {
    public final int variant;
    public final NavigationViewModel viewModel;
    public final MutableState state;

    public StateCollectorLambda(NavigationViewModel navigationViewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = navigationViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        BackResult unhandled = BackResult.UNHANDLED;
        NavigationViewModel navigationViewModel2 = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                // The flag is cleared before the event check, so it is reset even when there is no
                // event or service config to act on.
                state.setValue(Boolean.FALSE);
                NavigationViewModel navigationViewModel3 = this.viewModel;
                ViewInteractionEvent viewInteractionEvent = ((NavState) navigationViewModel3.navState.flow.getValue()).pendingEvent;
                if (viewInteractionEvent != null) {
                    ServiceConfig serviceConfig = viewInteractionEvent.serviceConfig;
                    if (serviceConfig != null) {
                        Coroutines.launch(ViewModelKt.getViewModelScope(navigationViewModel3), null, new CoroutineBlock(navigationViewModel3, serviceConfig, viewInteractionEvent, null, 8), 3);
                    }
                }
                return unit;
            case 1:
                // The stored ActionCompletion runs only when tryGoBack returns UNHANDLED; any
                // other result means the back action was consumed. Variant 1 and the default
                // branch behave the same.
                if (navigationViewModel2.tryGoBack().equals(unhandled)) {
                    ((Function0) state.getValue()).invoke();
                    return unit;
                }
                return unit;
            default:
                if (navigationViewModel2.tryGoBack().equals(unhandled)) {
                    ((Function0) state.getValue()).invoke();
                    return unit;
                }
                return unit;
        }
    }
}
