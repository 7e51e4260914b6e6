/*
 * Merges five sources into one UI state: repository data, the state source, a local loading flag,
 * settings, and a web-data flow run on the given dispatcher. The merged flow is shared in this
 * holder's own scope and starts from a default UiState, so readers have a value before any source
 * emits. The loading flag starts false and is itself one of the combined sources, so writing it
 * produces a new UI state. One-off events travel separately through a channel, which is exposed
 * read-only as a flow.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowStateHolder extends ViewModel {

    public final DataRepository repository;

    public final SettingsRepository preferences;

    public final UpdatePolicyRepository sessionManager;

    public final SettingsRepository settings;

    public final StateFlow uiState;

    public final MutableStateFlow loading;

    public final Channel eventChannel;

    public final EventFlow eventBuffer;

    /** The app's identity; the update check compares its version with the policy. */
    public final ScopeProvider scopeProvider;

    public FlowStateHolder(DataRepository repository, SettingsRepository preferences,
                           UpdatePolicyRepository sessionManager, SettingsRepository settings,
                           UpdatePolicyRepository stateHolder, WebDataClearer webDataClearer,
                           ScopeProvider scopeProvider, CoroutineDispatcher dispatcher) {
        this.repository = repository;
        this.preferences = preferences;
        this.sessionManager = sessionManager;
        this.settings = settings;
        this.scopeProvider = scopeProvider;

        // The web-data flow is built from webDataClearer and moved onto the supplied dispatcher
        // before it joins the combined sources.
        Flow webDataFlow = FlowOps.applyDispatcher(new FlowBlock(13, new SuspendBlock(13,
            null, webDataClearer)), dispatcher);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        Channel channel = Coroutines.newChannel(-2, 6, null);
        this.eventChannel = channel;
        // eventBuffer wraps the same channel stored in eventChannel, so events sent on one are
        // read from the other.
        this.eventBuffer = new EventFlow(channel);
        // The order of this array fixes the order in which CombineBlock receives the latest value
        // of each source.
        Flow[] sources = {repository.getCatalog(), stateHolder.getStateReader(),
            this.loading, settings.settings, webDataFlow};
        CombinedFlow combined = new CombinedFlow(27, sources,
            new CombineBlock(scopeProvider, null));
        // Shared while subscribed, kept alive 5 s after the last subscriber leaves.
        this.uiState = FlowOps.toStateFlow(combined, ViewModelKt.getViewModelScope(this),
            new SharingPolicy(5000L, Long.MAX_VALUE),
            new SettingsUiState(ThemeMode.System, AppLanguage.defaultOption, DisplayOption.defaultOption, false, false));
    }

    /** Saves the chosen theme; uiState follows once the settings store has it. */
    public final void setThemeMode(ThemeMode mode) {
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, new SettingsWrite(preferences, mode), 3);
    }

    /** Saves the chosen language; the activity recreates itself when the applied one changes. */
    public final void setLanguage(AppLanguage language) {
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, new SettingsWrite(preferences, language), 3);
    }
}
