/*
 * Builds the activity's view models from the graph (as Hilt's view-model factory does): the
 * services come from ComponentRegistry, the SavedStateHandle from the creation extras, and any
 * other class goes to the fallback factory. The navigation model's own helpers (its stores, command
 * router, Back fallback and page opener) are made here for each model.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class GraphViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentRegistry graph;
    public final ViewModelProvider.Factory fallback;

    public GraphViewModelFactory(ComponentRegistry graph, ViewModelProvider.Factory fallback) {
        this.graph = graph;
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == TextInputViewModel.class) {
            return (T) new TextInputViewModel((ViewModelOwner) graph.viewModelOwnerProvider.get(),
                new SavedStateValues(SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        if (modelClass == FlowStateHolder.class) {
            // The settings and the update policy serve as both the state sources and the stores written to.
            return (T) new FlowStateHolder((DataRepository) graph.dataRepositoryProvider.get(), (SettingsRepository) graph.settingsRepositoryProvider.get(),
                (UpdatePolicyRepository) graph.updatePolicyRepositoryProvider.get(), (SettingsRepository) graph.settingsRepositoryProvider.get(),
                (UpdatePolicyRepository) graph.updatePolicyRepositoryProvider.get(), (WebDataClearer) graph.webDataClearerProvider.get(),
                (ScopeProvider) graph.scopeProviderProvider.get(), Dispatchers.getIO());
        }
        if (modelClass == NavigationViewModel.class) {
            // Through the app controller, which then knows the pool exists and passes memory pressure on to it.
            WebViewPool pool = graph.appController().pool();
            QueueStore queue = (QueueStore) graph.queueStoreProvider.get();
            TabStore tabStore = (TabStore) graph.tabStoreProvider.get();
            CommandRouter router = new CommandRouter(tabStore, queue);
            SettingsStores stores = new SettingsStores((UpdatePolicyRepository) graph.updatePolicyRepositoryProvider.get(),
                (ProfilesRepository) graph.profilesRepositoryProvider.get(), pool, (CoroutineScope) graph.coroutineScopeProvider.get());
            UsageReporter reporter = (UsageReporter) graph.boundUsageReporterProvider.get();
            return (T) new NavigationViewModel(pool, queue, tabStore, (NetworkMonitor) graph.networkMonitorProvider.get(), stores,
                (FavoritesRepository) graph.favoritesRepositoryProvider.get(), (Host) graph.hostProvider.get(), (RecentsRepository) graph.recentsRepositoryProvider.get(),
                new HomeFallback(pool), router, (ProfilesRepository) graph.profilesRepositoryProvider.get(), reporter, reporter,
                new OfflinePageManager((TabStore) graph.tabStoreProvider.get(), queue, pool, (RecentsRepository) graph.recentsRepositoryProvider.get(), reporter),
                (ResourceResolver) graph.resourceResolverProvider.get(), router);
        }
        // The cache screen's model, and the model whose default SwitchInvoker branch closes all tabs.
        if (modelClass == CacheViewModel.class) {
            WebDataClearer clearer = (WebDataClearer) graph.webDataClearerProvider.get();
            ManifestValidator remover = new ManifestValidator(clearer, graph.appController().pool(), (SitePermissionsStore) graph.sitePermissionsStoreProvider.get(), (UsageReporter) graph.boundUsageReporterProvider.get());
            return (T) new CacheViewModel(clearer, (DataRepository) graph.dataRepositoryProvider.get(), remover);
        }
        if (modelClass == ServiceRegistry.class) {
            return (T) new ServiceRegistry(new ServicePair(graph.appController().pool(), (QueueStore) graph.queueStoreProvider.get()));
        }
        // The profiles page's model (ItemListContent's screen).
        if (modelClass == ProfilesViewModel.class) {
            return (T) new ProfilesViewModel((ProfilesRepository) graph.profilesRepositoryProvider.get());
        }
        if (modelClass == SitePermissionsViewModel.class) {
            return (T) new SitePermissionsViewModel((SitePermissionsStore) graph.sitePermissionsStoreProvider.get(), (ProfilesRepository) graph.profilesRepositoryProvider.get());
        }
        return fallback.create(modelClass, extras);
    }
}
