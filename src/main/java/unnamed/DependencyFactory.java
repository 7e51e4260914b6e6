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

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import kotlinx.serialization.KSerializer;
import okhttp3.OkHttpClient;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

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
        // Shared empty list that goes into the MigrationInitTask of every DataStoreImpl built below.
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
                return new ViewModelOwner((HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 44: {
                return new WebDataClearer(componentRegistry.module.context, (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get(), Dispatchers.getIO());
            }
            case 43: {
                // Recipe for the store kept in favorites.json. The same default instance goes to
                // both JsonSerializer and DefaultOnCorruption, JsonFileStorage pairs the serializer with the
                // file that DataStoreFile names in the app context, and the store runs on its own
                // scope. Cases 41, 39, 34, 32, 27 and 12 repeat these steps, changing only the
                // data type, the default value and the file name, so a change to the recipe must
                // be made in all seven.
                final Context context = componentRegistry.module.context;
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                final KSerializer serializer = FavoritesData.Companion.serializer();
                final FavoritesData defaultValue = new FavoritesData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final DefaultOnCorruption storageMapper = new DefaultOnCorruption(0, defaultValue);
                final ReplaceOnCorruption storageBackend = new ReplaceOnCorruption(11, storageMapper);
                // Each store gets a fresh scope made from the dispatcher plus a new job from
                // JsonStoreParts.supervisorJob(), so no two stores share a job.
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, JsonStoreParts.supervisorJob()));
                final DataStoreFile actionCallback = new DataStoreFile(17, context, "favorites.json");
                final JsonFileStorage fileStorage = new JsonFileStorage(jsonSerializer, actionCallback);
                final List list = CollectionsKt.listOf(new MigrationInitTask(24, null, emptyList));
                return new DataStoreImpl(fileStorage, list, storageBackend, scope);
            }
            case 42: {
                // Reads its JsonStore through favoritesJsonStoreProvider and never builds a store
                // itself; the same pattern holds for cases 40, 38, 33 and 26.
                return new FavoritesRepository((DataStore) componentRegistry.favoritesJsonStoreProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 41: {
                final Context context = componentRegistry.module.context;
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                final KSerializer serializer = ProfilesData.Companion.serializer();
                final ProfilesData defaultValue = new ProfilesData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final DefaultOnCorruption storageMapper = new DefaultOnCorruption(0, defaultValue);
                final ReplaceOnCorruption storageBackend = new ReplaceOnCorruption(11, storageMapper);
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, JsonStoreParts.supervisorJob()));
                final DataStoreFile actionCallback = new DataStoreFile(17, context, "profiles.json");
                final JsonFileStorage fileStorage = new JsonFileStorage(jsonSerializer, actionCallback);
                final List list = CollectionsKt.listOf(new MigrationInitTask(24, null, emptyList));
                return new DataStoreImpl(fileStorage, list, storageBackend, scope);
            }
            case 40: {
                return new ProfilesRepository((DataStore) componentRegistry.profilesJsonStoreProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 39: {
                final Context context = componentRegistry.module.context;
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                final KSerializer serializer = RecentsData.Companion.serializer();
                final RecentsData defaultValue = new RecentsData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final DefaultOnCorruption storageMapper = new DefaultOnCorruption(0, defaultValue);
                final ReplaceOnCorruption storageBackend = new ReplaceOnCorruption(11, storageMapper);
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, JsonStoreParts.supervisorJob()));
                final DataStoreFile actionCallback = new DataStoreFile(17, context, "recents.json");
                final JsonFileStorage fileStorage = new JsonFileStorage(jsonSerializer, actionCallback);
                final List list = CollectionsKt.listOf(new MigrationInitTask(24, null, emptyList));
                return new DataStoreImpl(fileStorage, list, storageBackend, scope);
            }
            case 38: {
                return new RecentsRepository((DataStore) componentRegistry.recentsJsonStoreProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 37: {
                return new ResourceResolver(componentRegistry.module.context);
            }
            case 36: {
                return new TabManager(componentRegistry.module.context, (TabStore) componentRegistry.tabStoreProvider.get(), (NetworkMonitor) componentRegistry.networkMonitorProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 35: {
                ((DebugLogger) componentRegistry.eventLoggerProvider.get()).getClass();
                return new NonFatalReporter();
            }
            case 34: {
                final Context context = componentRegistry.module.context;
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                final KSerializer serializer = SettingsData.Companion.serializer();
                // Unlike the other stores, the settings default is built with an int argument to
                // SettingsData.
                final SettingsData defaultValue = new SettingsData(31);
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final DefaultOnCorruption storageMapper = new DefaultOnCorruption(0, defaultValue);
                final ReplaceOnCorruption storageBackend = new ReplaceOnCorruption(11, storageMapper);
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, JsonStoreParts.supervisorJob()));
                final DataStoreFile actionCallback = new DataStoreFile(17, context, "settings.json");
                final JsonFileStorage fileStorage = new JsonFileStorage(jsonSerializer, actionCallback);
                final List list = CollectionsKt.listOf(new MigrationInitTask(24, null, emptyList));
                return new DataStoreImpl(fileStorage, list, storageBackend, scope);
            }
            case 33: {
                return new SettingsRepository((DataStore) componentRegistry.settingsJsonStoreProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 32: {
                final Context context = componentRegistry.module.context;
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                final KSerializer serializer = UsageData.Companion.serializer();
                final UsageData defaultValue = new UsageData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final DefaultOnCorruption storageMapper = new DefaultOnCorruption(0, defaultValue);
                final ReplaceOnCorruption storageBackend = new ReplaceOnCorruption(11, storageMapper);
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, JsonStoreParts.supervisorJob()));
                final DataStoreFile actionCallback = new DataStoreFile(17, context, "usage.json");
                final JsonFileStorage fileStorage = new JsonFileStorage(jsonSerializer, actionCallback);
                final List list = CollectionsKt.listOf(new MigrationInitTask(24, null, emptyList));
                return new DataStoreImpl(fileStorage, list, storageBackend, scope);
            }
            case 31: {
                // UsageReporter needs the settings repository from case 33 as well as the network,
                // scope and logging dependencies, so it reaches both storage and HTTP.
                return new UsageReporter((DataStore) componentRegistry.usageJsonStoreProvider.get(), (SettingsRepository) componentRegistry.settingsRepositoryProvider.get(), (HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 30: {
                // No new object here: the reporter from usageReporterProvider is null-checked
                // along with the logger and returned as it is. Other cases ask
                // boundUsageReporterProvider, which is a separate field of the registry.
                final DebugLogger eventLogger = (DebugLogger) componentRegistry.eventLoggerProvider.get();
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
                final Context context = componentRegistry.module.context;
                // Host is fetched through the registry rather than built with new Host(), so the
                // helper gets whatever instance hostProvider returns.
                final Host host = (Host) componentRegistry.hostProvider.get();
                final DebugLogger eventLogger2 = (DebugLogger) componentRegistry.eventLoggerProvider.get();
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                return new DownloadHelper(context, host, eventLogger2, dispatcher);
            }
            case 27: {
                final Context context = componentRegistry.module.context;
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                final KSerializer serializer = SitePermissionsData.Companion.serializer();
                final SitePermissionsData defaultValue = new SitePermissionsData();
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final DefaultOnCorruption storageMapper = new DefaultOnCorruption(0, defaultValue);
                final ReplaceOnCorruption storageBackend = new ReplaceOnCorruption(11, storageMapper);
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, JsonStoreParts.supervisorJob()));
                final DataStoreFile actionCallback = new DataStoreFile(17, context, "site_permissions.json");
                final JsonFileStorage fileStorage = new JsonFileStorage(jsonSerializer, actionCallback);
                final List list = CollectionsKt.listOf(new MigrationInitTask(24, null, emptyList));
                return new DataStoreImpl(fileStorage, list, storageBackend, scope);
            }
            case 26: {
                return new SitePermissionsStore((DataStore) componentRegistry.sitePermissionsJsonStoreProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 25: {
                return new PermissionRequester(componentRegistry.module.context, (SitePermissionsStore) componentRegistry.sitePermissionsStoreProvider.get(), (Host) componentRegistry.hostProvider.get(), (BrowserSchemes) componentRegistry.browserSchemesProvider.get());
            }
            case 24: {
                // PermissionHelper is a merging point that combines the permission requester, the
                // download helper, the profile manager and the tab store; changing any of those
                // slots changes what it receives.
                return new PermissionHelper(componentRegistry.module.context, (PermissionRequester) componentRegistry.permissionRequesterProvider.get(), (Host) componentRegistry.hostProvider.get(), (DownloadHelper) componentRegistry.downloadHelperProvider.get(), (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), (TabStore) componentRegistry.tabStoreProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get());
            }
            case 23: {
                return new PageLoadNotifier((WebViewFactory) componentRegistry.webViewFactoryProvider.get());
            }
            case 22: {
                return new Host();
            }
            case 21: {
                return new UrlLauncher(componentRegistry.module.context);
            }
            case 20: {
                return new BrowserSchemes();
            }
            case 19: {
                return new LinkHooks((BrowserSchemes) componentRegistry.browserSchemesProvider.get(), (UrlLauncher) componentRegistry.urlLauncherProvider.get(), (Host) componentRegistry.hostProvider.get(), (TabStore) componentRegistry.tabStoreProvider.get());
            }
            case 18: {
                final DataRepository dataRepository = (DataRepository) componentRegistry.dataRepositoryProvider.get();
                final CoroutineScope scope = (CoroutineScope) componentRegistry.coroutineScopeProvider.get();
                // MainDispatcherLoader.dispatcher is a static field read at call time; checkNotNull
                // fails before a null dispatcher can reach TabStore.
                final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                Intrinsics.checkNotNull(mainDispatcher);
                return new TabStore(dataRepository, scope, mainDispatcher);
            }
            case 17: {
                return new ConfigProvider(componentRegistry.module.context);
            }
            case 16: {
                return new WebProfileManager();
            }
            case 15: {
                // A new WebViewOptions is made on each call, so factories built from this slot
                // never share one.
                return new WebViewFactory(componentRegistry.module.context, (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), new WebViewOptions());
            }
            case 14: {
                // The session restorer is passed as DoubleCheck.lazy(sessionRestorerProvider)
                // instead of via get(), so no SessionRestorer is requested while the pool is
                // built. Calling get() here would make the pool and the restorer of case 29 each
                // require the other at construction time.
                return new WebViewPool(componentRegistry.module.context, (WebViewFactory) componentRegistry.webViewFactoryProvider.get(), (ConfigProvider) componentRegistry.fileHelperProvider.get(), (QueueStore) componentRegistry.queueStoreProvider.get(), (TabStore) componentRegistry.tabStoreProvider.get(), (LinkHooks) componentRegistry.titleHandlerProvider.get(), (PageLoadNotifier) componentRegistry.pageLoadNotifierProvider.get(), (PermissionHelper) componentRegistry.permissionHelperProvider.get(), (Host) componentRegistry.hostProvider.get(), (NetworkMonitor) componentRegistry.networkMonitorProvider.get(), (WebProfileManager) componentRegistry.webProfileManagerProvider.get(), DoubleCheck.lazy(componentRegistry.sessionRestorerProvider), (DebugLogger) componentRegistry.eventLoggerProvider.get(), (NonFatalReporter) componentRegistry.metricsCollectorProvider.get(), (UsageReporter) componentRegistry.boundUsageReporterProvider.get());
            }
            case 13: {
                return new NetworkMonitor(componentRegistry.module.context, (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 12: {
                final Context context = componentRegistry.module.context;
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                final KSerializer serializer = WorkspaceData.Companion.serializer();
                // The workspace default is built with four nulls and an int argument, while the
                // other stores use no-argument defaults.
                final WorkspaceData defaultValue = new WorkspaceData(null, null, null, null, 31);
                final JsonSerializer jsonSerializer = new JsonSerializer(serializer, defaultValue);
                final DefaultOnCorruption storageMapper = new DefaultOnCorruption(0, defaultValue);
                final ReplaceOnCorruption storageBackend = new ReplaceOnCorruption(11, storageMapper);
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, JsonStoreParts.supervisorJob()));
                final DataStoreFile actionCallback = new DataStoreFile(17, context, "workspace.json");
                final JsonFileStorage fileStorage = new JsonFileStorage(jsonSerializer, actionCallback);
                final List list = CollectionsKt.listOf(new MigrationInitTask(24, null, emptyList));
                return new DataStoreImpl(fileStorage, list, storageBackend, scope);
            }
            case 11: {
                // QueueStore wraps the workspace store and runs on the shared scope from
                // coroutineScopeProvider rather than on the store's own scope.
                return new QueueStore((DataStore) componentRegistry.workspaceJsonStoreProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 10: {
                return new UpdatePolicyRepository((HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (AppConfigStore) componentRegistry.appConfigStoreProvider.get(), (JsonParser) componentRegistry.jsonParserProvider.get(), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get(), Dispatchers.getIO(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 9: {
                final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                // Same null check as case 18, done before the main dispatcher is combined with a
                // supervisor job into the scope that other cases get from coroutineScopeProvider.
                Intrinsics.checkNotNull(mainDispatcher);
                return CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(JsonStoreParts.supervisorJob(), mainDispatcher));
            }
            case 8: {
                return new DebugLogger();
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
                return new AppConfigStore(Objects.requireNonNull(componentRegistry.module.context.getFilesDir()));
            }
            case 5: {
                // Splits the address string on commas, trims each piece and keeps only non-empty
                // pieces, so stray spaces or a trailing comma never yield a blank entry. The
                // literal has no comma, so UrlResolver receives a one-element list.
                final Iterable parts = StringSplit.split("https://api.example/", new char[] { ',' });
                // Presizes the list from the number of split parts, falling back to 10 when that
                // size is not available.
                final ArrayList<String> list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(parts, 10));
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
                final OkHttpClient.Builder httpConfigBuilder = new OkHttpClient.Builder();
                final TimeUnit seconds = TimeUnit.SECONDS;
                // TimeUnit.SECONDS is null-checked, then the connect, read and write timeouts are
                // set to 10, 15 and 30 seconds.
                seconds.getClass();
                httpConfigBuilder.connectTimeout(10L, seconds);
                httpConfigBuilder.readTimeout(15L, seconds);
                httpConfigBuilder.writeTimeout(30L, seconds);
                return new OkHttpClient(httpConfigBuilder);
            }
            case 2: {
                // The config arrives as a wrapped provider, so HttpConfig from case 3 is not
                // requested while the client is constructed.
                return new HttpClientWrapper(DoubleCheck.lazy(componentRegistry.httpConfigProvider), (ScopeProvider) componentRegistry.scopeProviderProvider.get(), Dispatchers.getIO());
            }
            case 1: {
                // DataRepository and UpdatePolicyRepository in case 10 draw on the same HTTP
                // client, URL resolver, config store, parser and logger.
                return new DataRepository((HttpClientWrapper) componentRegistry.httpClientWrapperProvider.get(), (UrlResolver) componentRegistry.urlResolverProvider.get(), (AppConfigStore) componentRegistry.appConfigStoreProvider.get(), (JsonParser) componentRegistry.jsonParserProvider.get(), (DebugLogger) componentRegistry.eventLoggerProvider.get(), Dispatchers.getIO(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get());
            }
            case 0: {
                // AppController takes both boundUsageReporterProvider and usageReporterProvider,
                // plus the web view pool as a wrapped provider, so the pool is not requested while
                // the controller is built.
                return new AppController(componentRegistry.module.context, (DataRepository) componentRegistry.dataRepositoryProvider.get(), (UpdatePolicyRepository) componentRegistry.updatePolicyRepositoryProvider.get(), (QueueStore) componentRegistry.queueStoreProvider.get(), (NetworkMonitor) componentRegistry.networkMonitorProvider.get(), DoubleCheck.lazy(componentRegistry.webViewPoolProvider), (UsageReporter) componentRegistry.boundUsageReporterProvider.get(), (UsageReporter) componentRegistry.usageReporterProvider.get(), (TabManager) componentRegistry.tabManagerProvider.get(), (CoroutineScope) componentRegistry.coroutineScopeProvider.get(), Dispatchers.getIO());
            }
        }
    }
}
