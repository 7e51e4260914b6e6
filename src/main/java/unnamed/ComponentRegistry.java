/*
 * Dependency graph that creates and holds one Provider for each numbered binding from 0
 * through 45. Each provider is DoubleCheck.provider around a DependencyFactory of this registry and
 * its index, except index 29, kept as a bare DependencyFactory. Index 14 is reached only through the
 * DelegateFactory webViewPoolProvider. The module passed in is
 * kept for bindings that need it. The delegate is created early but bound to its provider only
 * after providers 30 to 35 and sessionRestorerProvider exist. Anything built in that window that holds
 * webViewPoolProvider therefore gets an object whose target is filled in later.
 */
package unnamed;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentRegistry implements AppEntryPoint, ViewModelFactoryEntryPoint, ServiceEntryPoint {
    /**
     * self always refers to this same registry.
     */
    public final ComponentRegistry self = this;
    public final AppModule module;
    public final Provider httpConfigProvider;
    public final Provider scopeProviderProvider;
    public final Provider httpClientWrapperProvider;
    public final Provider urlResolverProvider;
    public final Provider appConfigStoreProvider;
    public final Provider jsonParserProvider;
    public final Provider eventLoggerProvider;
    public final Provider coroutineScopeProvider;
    public final Provider dataRepositoryProvider;
    public final Provider updatePolicyRepositoryProvider;
    public final Provider workspaceJsonStoreProvider;
    public final Provider queueStoreProvider;
    public final Provider networkMonitorProvider;
    public final Provider webProfileManagerProvider;
    public final Provider webViewFactoryProvider;
    public final Provider fileHelperProvider;
    public final Provider tabStoreProvider;
    public final Provider browserSchemesProvider;
    public final Provider urlLauncherProvider;
    public final Provider hostProvider;
    public final Provider titleHandlerProvider;
    public final Provider pageLoadNotifierProvider;
    public final Provider sitePermissionsJsonStoreProvider;
    public final Provider sitePermissionsStoreProvider;
    public final Provider permissionRequesterProvider;
    public final Provider downloadHelperProvider;
    public final Provider permissionHelperProvider;
    public final DelegateFactory webViewPoolProvider;
    public final Provider usageJsonStoreProvider;
    public final Provider settingsJsonStoreProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider usageReporterProvider;
    public final Provider boundUsageReporterProvider;
    public final DependencyFactory sessionRestorerProvider;
    public final Provider metricsCollectorProvider;
    public final Provider tabManagerProvider;
    public final Provider appControllerProvider;
    public final Provider resourceResolverProvider;
    public final Provider recentsJsonStoreProvider;
    public final Provider recentsRepositoryProvider;
    public final Provider profilesJsonStoreProvider;
    public final Provider profilesRepositoryProvider;
    public final Provider favoritesJsonStoreProvider;
    public final Provider favoritesRepositoryProvider;
    public final Provider webDataClearerProvider;
    public final Provider viewModelOwnerProvider;

    public ComponentRegistry(AppModule module) {
        this.module = module;
        httpConfigProvider = DoubleCheck.provider(new DependencyFactory(this, 3));
        scopeProviderProvider = DoubleCheck.provider(new DependencyFactory(this, 4));
        httpClientWrapperProvider = DoubleCheck.provider(new DependencyFactory(this, 2));
        urlResolverProvider = DoubleCheck.provider(new DependencyFactory(this, 5));
        appConfigStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 6));
        jsonParserProvider = DoubleCheck.provider(new DependencyFactory(this, 7));
        eventLoggerProvider = DoubleCheck.provider(new DependencyFactory(this, 8));
        coroutineScopeProvider = DoubleCheck.provider(new DependencyFactory(this, 9));
        dataRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 1));
        updatePolicyRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 10));
        workspaceJsonStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 12));
        queueStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 11));
        networkMonitorProvider = DoubleCheck.provider(new DependencyFactory(this, 13));
        webProfileManagerProvider = DoubleCheck.provider(new DependencyFactory(this, 16));
        webViewFactoryProvider = DoubleCheck.provider(new DependencyFactory(this, 15));
        fileHelperProvider = DoubleCheck.provider(new DependencyFactory(this, 17));
        tabStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 18));
        browserSchemesProvider = DoubleCheck.provider(new DependencyFactory(this, 20));
        urlLauncherProvider = DoubleCheck.provider(new DependencyFactory(this, 21));
        hostProvider = DoubleCheck.provider(new DependencyFactory(this, 22));
        titleHandlerProvider = DoubleCheck.provider(new DependencyFactory(this, 19));
        pageLoadNotifierProvider = DoubleCheck.provider(new DependencyFactory(this, 23));
        sitePermissionsJsonStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 27));
        sitePermissionsStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 26));
        permissionRequesterProvider = DoubleCheck.provider(new DependencyFactory(this, 25));
        downloadHelperProvider = DoubleCheck.provider(new DependencyFactory(this, 28));
        permissionHelperProvider = DoubleCheck.provider(new DependencyFactory(this, 24));
        webViewPoolProvider = new DelegateFactory();
        usageJsonStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 32));
        settingsJsonStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 34));
        settingsRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 33));
        usageReporterProvider = DoubleCheck.provider(new DependencyFactory(this, 31));
        boundUsageReporterProvider = DoubleCheck.provider(new DependencyFactory(this, 30));
        // sessionRestorerProvider is stored without a provider wrapper.
        sessionRestorerProvider = new DependencyFactory(this, 29);
        metricsCollectorProvider = DoubleCheck.provider(new DependencyFactory(this, 35));
        // The delegate may be bound only once.
        DelegateFactory delegate = webViewPoolProvider;
        Provider provider = DoubleCheck.provider(new DependencyFactory(this, 14));
        // Binding a second time throws IllegalStateException. The constructor binds exactly once.
        DelegateFactory.setDelegate(delegate, provider);
        tabManagerProvider = DoubleCheck.provider(new DependencyFactory(this, 36));
        appControllerProvider = DoubleCheck.provider(new DependencyFactory(this, 0));
        resourceResolverProvider = DoubleCheck.provider(new DependencyFactory(this, 37));
        recentsJsonStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 39));
        recentsRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 38));
        profilesJsonStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 41));
        profilesRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 40));
        favoritesJsonStoreProvider = DoubleCheck.provider(new DependencyFactory(this, 43));
        favoritesRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 42));
        webDataClearerProvider = DoubleCheck.provider(new DependencyFactory(this, 44));
        viewModelOwnerProvider = DoubleCheck.provider(new DependencyFactory(this, 45));
    }
}
