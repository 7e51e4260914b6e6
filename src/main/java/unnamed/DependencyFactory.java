/*
 * Builds each object of the app's dependency graph on demand. One DependencyFactory is created per
 * slot, and get() switches on switching_field to construct that slot's object. Every dependency
 * comes from a provider field on the shared ComponentRegistry, so each case states only what it
 * needs, never how or when that dependency is created. Seven slots build a JsonStore persisted in
 * a named JSON file, and each has a partner slot that builds a repository reading its store
 * through the registry. A slot number with no case fails fast.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DependencyFactory implements Provider {

    /**
     * Shared registry whose provider fields supply every dependency and whose owner supplies the
     * Android Context; get() only reads it.
     */
    public final ComponentRegistry componentRegistry;
    /**
     * Fixed at construction, so an instance always builds the same kind of object on every get()
     * call; values outside 0 to 45 reach the default branch and throw.
     */
    public final int switching_field;

    public DependencyFactory(final ComponentRegistry componentRegistry, final int switching_field) {
        this.componentRegistry = componentRegistry;
        this.switching_field = switching_field;
    }

    /**
     * Builds a new object on each call for every case except 30, which hands back whatever
     * usageReporterProvider yields; callers cast the Object result to the type their slot expects.
     */
    @Override
    public final Object get() {
        // Shared empty list that goes into the ContentPage of every JsonStore built below.
        final EmptyList emptyList = EmptyList.INSTANCE;
        final ComponentRegistry componentRegistry = this.componentRegistry;
        final int switching_field = this.switching_field;
        switch (switching_field) {
            default: {
                // Any number without a case lands here; the number is put into the AssertionError
                // so the bad slot can be seen.
                throw new AssertionError(switching_field);
            }
            case 45: {
                return new ViewModelOwner((HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 44: {
                return new WebDataClearer(componentRegistry.owner.context, (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get(), CoroutineContexts.dispatcher());
            }
            case 43: {
                // Recipe for the store kept in favorites.json. The same default instance goes to
                // both JsonSerializer and StorageMapper, FileStorage pairs the serializer with the
                // file that ActionCallback names in the app context, and the store runs on its own
                // scope. Cases 41, 39, 34, 32, 27 and 12 repeat these steps, changing only the
                // data type, the default value and the file name, so a change to the recipe must
                // be made in all seven.
                final Context context = componentRegistry.owner.context;
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                final DataSerializer serializer = FavoritesData.Companion.serializer();
                final FavoritesData defaultValue = new FavoritesData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final StorageMapper storageMapper = new StorageMapper(0, defaultValue);
                final StorageBackend storageBackend = new StorageBackend(11, storageMapper);
                // Each store gets a fresh scope made from the dispatcher plus a new job from
                // CommonUtils.supervisorJob(), so no two stores share a job.
                final ScopeHandle scope = ColorKt.createScope(CoroutineHelper.plus(dispatcher, CommonUtils.supervisorJob()));
                final ActionCallback actionCallback = new ActionCallback(17, context, "favorites.json");
                final FileStorage fileStorage = new FileStorage(jsonSerializer, actionCallback);
                final List list = CollectionUtils.listOf(new ContentPage(24, null, emptyList));
                return new JsonStore(fileStorage, list, storageBackend, scope);
            }
            case 42: {
                // Reads its JsonStore through favoritesJsonStoreProvider and never builds a store
                // itself; the same pattern holds for cases 40, 38, 33 and 26.
                return new FavoritesRepository((JsonStore) componentRegistry.favoritesJsonStoreProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 41: {
                final Context context = componentRegistry.owner.context;
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                final DataSerializer serializer = ProfilesData.Companion.serializer();
                final ProfilesData defaultValue = new ProfilesData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final StorageMapper storageMapper = new StorageMapper(0, defaultValue);
                final StorageBackend storageBackend = new StorageBackend(11, storageMapper);
                final ScopeHandle scope = ColorKt.createScope(CoroutineHelper.plus(dispatcher, CommonUtils.supervisorJob()));
                final ActionCallback actionCallback = new ActionCallback(17, context, "profiles.json");
                final FileStorage fileStorage = new FileStorage(jsonSerializer, actionCallback);
                final List list = CollectionUtils.listOf(new ContentPage(24, null, emptyList));
                return new JsonStore(fileStorage, list, storageBackend, scope);
            }
            case 40: {
                return new ProfilesRepository((JsonStore) componentRegistry.profilesJsonStoreProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 39: {
                final Context context = componentRegistry.owner.context;
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                final DataSerializer serializer = RecentsData.Companion.serializer();
                final RecentsData defaultValue = new RecentsData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final StorageMapper storageMapper = new StorageMapper(0, defaultValue);
                final StorageBackend storageBackend = new StorageBackend(11, storageMapper);
                final ScopeHandle scope = ColorKt.createScope(CoroutineHelper.plus(dispatcher, CommonUtils.supervisorJob()));
                final ActionCallback actionCallback = new ActionCallback(17, context, "recents.json");
                final FileStorage fileStorage = new FileStorage(jsonSerializer, actionCallback);
                final List list = CollectionUtils.listOf(new ContentPage(24, null, emptyList));
                return new JsonStore(fileStorage, list, storageBackend, scope);
            }
            case 38: {
                return new RecentsRepository((JsonStore) componentRegistry.recentsJsonStoreProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 37: {
                return new ResourceResolver(componentRegistry.owner.context);
            }
            case 36: {
                return new TabManager(componentRegistry.owner.context, (TabStore) componentRegistry.tabStoreProvider.get(), (NetworkMonitor) componentRegistry.networkMonitorProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 35: {
                ((EventLogger) componentRegistry.eventLoggerProvider.get()).getClass();
                return new MetricsCollector();
            }
            case 34: {
                final Context context = componentRegistry.owner.context;
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                final DataSerializer serializer = SettingsData.Companion.serializer();
                // Unlike the other stores, the settings default is built with an int argument to
                // SettingsData.
                final SettingsData defaultValue = new SettingsData(31);
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final StorageMapper storageMapper = new StorageMapper(0, defaultValue);
                final StorageBackend storageBackend = new StorageBackend(11, storageMapper);
                final ScopeHandle scope = ColorKt.createScope(CoroutineHelper.plus(dispatcher, CommonUtils.supervisorJob()));
                final ActionCallback actionCallback = new ActionCallback(17, context, "settings.json");
                final FileStorage fileStorage = new FileStorage(jsonSerializer, actionCallback);
                final List list = CollectionUtils.listOf(new ContentPage(24, null, emptyList));
                return new JsonStore(fileStorage, list, storageBackend, scope);
            }
            case 33: {
                return new SettingsRepository((JsonStore) componentRegistry.settingsJsonStoreProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 32: {
                final Context context = componentRegistry.owner.context;
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                final DataSerializer serializer = UsageData.Companion.serializer();
                final UsageData defaultValue = new UsageData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final StorageMapper storageMapper = new StorageMapper(0, defaultValue);
                final StorageBackend storageBackend = new StorageBackend(11, storageMapper);
                final ScopeHandle scope = ColorKt.createScope(CoroutineHelper.plus(dispatcher, CommonUtils.supervisorJob()));
                final ActionCallback actionCallback = new ActionCallback(17, context, "usage.json");
                final FileStorage fileStorage = new FileStorage(jsonSerializer, actionCallback);
                final List list = CollectionUtils.listOf(new ContentPage(24, null, emptyList));
                return new JsonStore(fileStorage, list, storageBackend, scope);
            }
            case 31: {
                // UsageReporter needs the settings repository from case 33 as well as the network,
                // scope and logging dependencies, so it reaches both storage and HTTP.
                return new UsageReporter((JsonStore) componentRegistry.usageJsonStoreProvider.get(), (SettingsRepository) componentRegistry.settingsRepositoryProvider.get(), (HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 30: {
                // No new object here: the reporter from usageReporterProvider is null-checked
                // along with the logger and returned as it is. Other cases ask
                // boundUsageReporterProvider, which is a separate field of the registry.
                final EventLogger eventLogger = (EventLogger) componentRegistry.eventLoggerProvider.get();
                final UsageReporter usageReporter = (UsageReporter) componentRegistry.usageReporterProvider.get();
                eventLogger.getClass();
                usageReporter.getClass();
                return usageReporter;
            }
            case 29: {
                // SessionRestorer asks webViewPoolProvider for a pool, while case 14 receives the
                // restorer only as a wrapped provider, so the two constructions do not request
                // each other directly.
                return new SessionRestorer((QueueStore) componentRegistry.queueStoreProvider.get(), (WebViewPool) componentRegistry.webViewPoolProvider.get(), (UsageReporter) componentRegistry.boundUsageReporterProvider.get());
            }
            case 28: {
                final Context context = componentRegistry.owner.context;
                // Host is fetched through the registry rather than built with new Host(), so the
                // helper gets whatever instance hostProvider returns.
                final Host host = (Host) componentRegistry.hostProvider.get();
                final EventLogger eventLogger2 = (EventLogger) componentRegistry.eventLoggerProvider.get();
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                return new DownloadHelper(context, host, eventLogger2, dispatcher);
            }
            case 27: {
                final Context context = componentRegistry.owner.context;
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                final DataSerializer serializer = SitePermissionsData.Companion.serializer();
                final SitePermissionsData defaultValue = new SitePermissionsData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final StorageMapper storageMapper = new StorageMapper(0, defaultValue);
                final StorageBackend storageBackend = new StorageBackend(11, storageMapper);
                final ScopeHandle scope = ColorKt.createScope(CoroutineHelper.plus(dispatcher, CommonUtils.supervisorJob()));
                final ActionCallback actionCallback = new ActionCallback(17, context, "site_permissions.json");
                final FileStorage fileStorage = new FileStorage(jsonSerializer, actionCallback);
                final List list = CollectionUtils.listOf(new ContentPage(24, null, emptyList));
                return new JsonStore(fileStorage, list, storageBackend, scope);
            }
            case 26: {
                return new SitePermissionsStore((JsonStore) componentRegistry.sitePermissionsJsonStoreProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 25: {
                return new PermissionRequester(componentRegistry.owner.context, (SitePermissionsStore) componentRegistry.sitePermissionsStoreProvider.get(), (Host) componentRegistry.hostProvider.get(), (BrowserSchemes) componentRegistry.browserSchemesProvider.get());
            }
            case 24: {
                // PermissionHelper is a merging point that combines the permission requester, the
                // download helper, the profile manager and the tab store; changing any of those
                // slots changes what it receives.
                return new PermissionHelper(componentRegistry.owner.context, (PermissionRequester) componentRegistry.permissionRequesterProvider.get(), (Host) componentRegistry.hostProvider.get(), (DownloadHelper) componentRegistry.downloadHelperProvider.get(), (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), (TabStore) componentRegistry.tabStoreProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 23: {
                return new PageLoadNotifier((WebViewFactory) componentRegistry.webViewFactoryProvider.get());
            }
            case 22: {
                return new Host();
            }
            case 21: {
                return new UrlLauncher(componentRegistry.owner.context);
            }
            case 20: {
                return new BrowserSchemes();
            }
            case 19: {
                return new TitleHandler((BrowserSchemes) componentRegistry.browserSchemesProvider.get(), (UrlLauncher) componentRegistry.urlLauncherProvider.get(), (Host) componentRegistry.hostProvider.get(), (TabStore) componentRegistry.tabStoreProvider.get());
            }
            case 18: {
                final DataRepository dataRepository = (DataRepository) componentRegistry.dataRepositoryProvider.get();
                final CoroutineScope scope = (CoroutineScope) componentRegistry.coroutineScopeProvider.get();
                // DispatcherHolder.dispatcher is a static field read at call time; ensureNonNull
                // fails before a null dispatcher can reach TabStore.
                final MainDispatcher mainDispatcher = DispatcherHolder.dispatcher;
                CoroutineHelper.ensureNonNull(mainDispatcher);
                return new TabStore(dataRepository, scope, mainDispatcher);
            }
            case 17: {
                return new FileHelper(componentRegistry.owner.context);
            }
            case 16: {
                return new WebProfileManager();
            }
            case 15: {
                // A new WebViewSettings is made on each call, so factories built from this slot
                // never share one.
                return new WebViewFactory(componentRegistry.owner.context, (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), new WebViewSettings());
            }
            case 14: {
                // The session restorer is passed as ProviderWrapper.wrap(sessionRestorerProvider)
                // instead of via get(), so no SessionRestorer is requested while the pool is
                // built. Calling get() here would make the pool and the restorer of case 29 each
                // require the other at construction time.
                return new WebViewPool(componentRegistry.owner.context, (WebViewFactory) componentRegistry.webViewFactoryProvider.get(), (FileHelper) componentRegistry.fileHelperProvider.get(), (QueueStore) componentRegistry.queueStoreProvider.get(), (TabStore) componentRegistry.tabStoreProvider.get(), (TitleHandler) componentRegistry.titleHandlerProvider.get(), (PageLoadNotifier) componentRegistry.pageLoadNotifierProvider.get(), (PermissionHelper) componentRegistry.permissionHelperProvider.get(), (Host) componentRegistry.hostProvider.get(), (NetworkMonitor) componentRegistry.networkMonitorProvider.get(), (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), ProviderWrapper.wrap(componentRegistry.sessionRestorerProvider), (EventLogger) componentRegistry.eventLoggerProvider.get(), (MetricsCollector) componentRegistry.metricsCollectorProvider.get(), (UsageReporter) componentRegistry.boundUsageReporterProvider.get());
            }
            case 13: {
                return new NetworkMonitor(componentRegistry.owner.context, (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 12: {
                final Context context = componentRegistry.owner.context;
                final CoroutineContextHolder dispatcher = CoroutineContexts.dispatcher();
                final DataSerializer serializer = WorkspaceData.Companion.serializer();
                // The workspace default is built with four nulls and an int argument, while the
                // other stores use no-argument defaults.
                final WorkspaceData defaultValue = new WorkspaceData(null, null, null, null, 31);
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final StorageMapper storageMapper = new StorageMapper(0, defaultValue);
                final StorageBackend storageBackend = new StorageBackend(11, storageMapper);
                final ScopeHandle scope = ColorKt.createScope(CoroutineHelper.plus(dispatcher, CommonUtils.supervisorJob()));
                final ActionCallback actionCallback = new ActionCallback(17, context, "workspace.json");
                final FileStorage fileStorage = new FileStorage(jsonSerializer, actionCallback);
                final List list = CollectionUtils.listOf(new ContentPage(24, null, emptyList));
                return new JsonStore(fileStorage, list, storageBackend, scope);
            }
            case 11: {
                // QueueStore wraps the workspace store and runs on the shared scope from
                // coroutineScopeProvider rather than on the store's own scope.
                return new QueueStore((JsonStore) componentRegistry.workspaceJsonStoreProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 10: {
                return new UpdatePolicyRepository((HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (AppConfigStore) componentRegistry.appConfigStoreProvider.get(), (JsonParser) componentRegistry.jsonParserProvider.get(), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get(), CoroutineContexts.dispatcher(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 9: {
                final MainDispatcher mainDispatcher = DispatcherHolder.dispatcher;
                // Same null check as case 18, done before the main dispatcher is combined with a
                // supervisor job into the scope that other cases get from coroutineScopeProvider.
                CoroutineHelper.ensureNonNull(mainDispatcher);
                return ColorKt.createScope(CoroutineHelper.plus(CommonUtils.supervisorJob(), mainDispatcher));
            }
            case 8: {
                return new EventLogger();
            }
            case 7: {
                ((UrlResolver) componentRegistry.urlResolverProvider.get()).getClass();
                // The UrlResolver is only resolved and null-checked here; JsonParser itself takes
                // no arguments.
                return new JsonParser();
            }
            case 6: {
                // requireNonNull makes construction fail at once if getFilesDir() returns null,
                // instead of passing null into AppConfigStore.
                return new AppConfigStore(Objects.requireNonNull(componentRegistry.owner.context.getFilesDir()));
            }
            case 5: {
                // Splits the address string on commas, trims each piece and keeps only non-empty
                // pieces, so stray spaces or a trailing comma never yield a blank entry. The
                // literal has no comma, so UrlResolver receives a one-element list.
                final Iterable parts = StringsKt.split("https://api.example/", new char[] { ',' });
                // Presizes the list from the number of split parts, falling back to 10 when that
                // size is not available.
                final ArrayList<String> list = new ArrayList<String>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                for (final String part : (Iterable<String>) parts) {
                    list.add(StringsKt.trim(part).toString());
                }
                final List<String> list2 = new ArrayList<String>();
                for (final String s : list) {
                    if (s.length() > 0) {
                        list2.add(s);
                    }
                }
                return new UrlResolver(list2);
            }
            case 4: {
                return new ScopeProvider(new ScopeRegistry());
            }
            case 3: {
                final HttpConfigBuilder httpConfigBuilder = new HttpConfigBuilder();
                final TimeUnit seconds = TimeUnit.SECONDS;
                // TimeUnit.SECONDS is only null-checked; TimeoutUtils.timeout receives the plain
                // numbers 10, 15 and 30 for the connect, read and write timeouts.
                seconds.getClass();
                httpConfigBuilder.connectTimeout = TimeoutUtils.timeout(10L);
                httpConfigBuilder.readTimeout = TimeoutUtils.timeout(15L);
                httpConfigBuilder.writeTimeout = TimeoutUtils.timeout(30L);
                return new HttpConfig(httpConfigBuilder);
            }
            case 2: {
                // The config arrives as a wrapped provider, so HttpConfig from case 3 is not
                // requested while the client is constructed.
                return new HttpClientWrapper(ProviderWrapper.wrap(componentRegistry.httpConfigProvider), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), CoroutineContexts.dispatcher());
            }
            case 1: {
                // DataRepository and UpdatePolicyRepository in case 10 draw on the same HTTP
                // client, URL resolver, config store, parser and logger.
                return new DataRepository((HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (AppConfigStore) componentRegistry.appConfigStoreProvider.get(), (JsonParser) componentRegistry.jsonParserProvider.get(), (EventLogger) componentRegistry.eventLoggerProvider.get(), CoroutineContexts.dispatcher(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 0: {
                // AppController takes both boundUsageReporterProvider and usageReporterProvider,
                // plus the web view pool as a wrapped provider, so the pool is not requested while
                // the controller is built.
                return new AppController(componentRegistry.owner.context, (DataRepository) componentRegistry.dataRepositoryProvider.get(), (UpdatePolicyRepository) componentRegistry.updatePolicyRepositoryProvider.get(), (QueueStore) componentRegistry.queueStoreProvider.get(), (NetworkMonitor) componentRegistry.networkMonitorProvider.get(), ProviderWrapper.wrap(componentRegistry.webViewPoolProvider), (UsageReporter) componentRegistry.boundUsageReporterProvider.get(), (UsageReporter) componentRegistry.usageReporterProvider.get(), (TabManager) componentRegistry.tabManagerProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get(), CoroutineContexts.dispatcher());
            }
        }
    }
}
