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
            return (T) new TextInputViewModel((ViewModelOwner) graph.provider45.get(),
                new SavedStateValues(SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        if (modelClass == FlowStateHolder.class) {
            // The settings and the update policy serve as both the state sources and the stores written to.
            return (T) new FlowStateHolder((DataRepository) graph.provider1.get(), (SettingsRepository) graph.provider33.get(),
                (UpdatePolicyRepository) graph.provider10.get(), (SettingsRepository) graph.provider33.get(),
                (UpdatePolicyRepository) graph.provider10.get(), (WebDataClearer) graph.provider44.get(),
                (ScopeProvider) graph.provider4.get(), Dispatchers.getIO());
        }
        if (modelClass == NavigationViewModel.class) {
            // Through the app controller, which then knows the pool exists and passes memory pressure on to it.
            WebViewPool pool = graph.appController().pool();
            QueueStore queue = (QueueStore) graph.provider11.get();
            TabStore tabStore = (TabStore) graph.provider18.get();
            CommandRouter router = new CommandRouter(tabStore, queue);
            SettingsStores stores = new SettingsStores((UpdatePolicyRepository) graph.provider10.get(),
                (ProfilesRepository) graph.provider40.get(), pool, (CoroutineScope) graph.provider9.get());
            UsageReporter reporter = (UsageReporter) graph.provider30.get();
            return (T) new NavigationViewModel(pool, queue, tabStore, (NetworkMonitor) graph.provider13.get(), stores,
                (FavoritesRepository) graph.provider42.get(), (Host) graph.provider22.get(), (RecentsRepository) graph.provider38.get(),
                new HomeFallback(pool), router, (ProfilesRepository) graph.provider40.get(), reporter, reporter,
                new OfflinePageManager((TabStore) graph.provider18.get(), queue, pool, (RecentsRepository) graph.provider38.get(), reporter),
                (ResourceResolver) graph.provider37.get(), router);
        }
        // The cache screen's model, and the model whose default SwitchInvoker branch closes all tabs.
        if (modelClass == CacheViewModel.class) {
            WebDataClearer clearer = (WebDataClearer) graph.provider44.get();
            ManifestValidator remover = new ManifestValidator(clearer, graph.appController().pool(), (SitePermissionsStore) graph.provider26.get(), (UsageReporter) graph.provider30.get());
            return (T) new CacheViewModel(clearer, (DataRepository) graph.provider1.get(), remover);
        }
        if (modelClass == ServiceRegistry.class) {
            return (T) new ServiceRegistry(new ServicePair(graph.appController().pool(), (QueueStore) graph.provider11.get()));
        }
        // The profiles page's model (ItemListContent's screen).
        if (modelClass == ProfilesViewModel.class) {
            return (T) new ProfilesViewModel((ProfilesRepository) graph.provider40.get());
        }
        if (modelClass == SitePermissionsViewModel.class) {
            return (T) new SitePermissionsViewModel((SitePermissionsStore) graph.provider26.get(), (ProfilesRepository) graph.provider40.get());
        }
        return fallback.create(modelClass, extras);
    }
}
