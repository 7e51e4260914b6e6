/*
 * Zero-argument callbacks bound to a NavigationViewModel and a MutableValue. Variant 0 clears the
 * state flag and starts work for any pending interaction event. The other variants try back
 * navigation first and fall back to the callback held in state.
 */
package unnamed;

public final class StateCollectorLambda implements ActionCompletion {
    public final int variant;
    public final NavigationViewModel viewModel;
    public final MutableValue state;

    public StateCollectorLambda(NavigationViewModel navigationViewModel, MutableValue state, int variant) {
        this.variant = variant;
        this.viewModel = navigationViewModel;
        this.state = state;
    }

    @Override // unnamed.ActionCompletion
    public final Object produce() {
        int variant = this.variant;
        BackResult unhandled = BackResult.UNHANDLED;
        NavigationViewModel navigationViewModel2 = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableValue state = this.state;
        switch (variant) {
            case 0:
                // The flag is cleared before the event check, so it is reset even when there is no
                // event or service config to act on.
                state.setValue(Boolean.FALSE);
                NavigationViewModel navigationViewModel3 = this.viewModel;
                ViewInteractionEvent viewInteractionEvent = ((NavigationUiState) navigationViewModel3.uiState.flow.getValue()).pendingEvent;
                if (viewInteractionEvent != null) {
                    ServiceConfig serviceConfig = viewInteractionEvent.serviceConfig;
                    if (serviceConfig != null) {
                        Coroutines.launch(UntypedValueBase.viewModelScope(navigationViewModel3), null, new CoroutineBlock(navigationViewModel3, serviceConfig, viewInteractionEvent, null, 8), 3);
                    }
                }
                return unit;
            case 1:
                // The stored ActionCompletion runs only when tryGoBack returns UNHANDLED; any
                // other result means the back action was consumed. Variant 1 and the default
                // branch behave the same.
                if (navigationViewModel2.tryGoBack().equals(unhandled)) {
                    ((ActionCompletion) state.getValue()).produce();
                    return unit;
                }
                return unit;
            default:
                if (navigationViewModel2.tryGoBack().equals(unhandled)) {
                    ((ActionCompletion) state.getValue()).produce();
                    return unit;
                }
                return unit;
        }
    }
}
