/*
 * Builds the navigation screen's state from settings, tab order, favorites, network status and
 * host state, and turns user actions into commands and WebView back steps. The constructor wires a
 * chain of flows. Repository state and tab order are combined, transformed and shared once from
 * the view model's scope, then split into rendered content and canGoBackFlow. These are merged
 * with config-driven info pages, network status and readyFlag into navState. handleNavigation,
 * tryGoBack and requestNavigation read the latest navState value directly, so each acts on
 * whatever state was last emitted, and commands leave through commandChannel.
 */
package unnamed;

import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NavigationViewModel extends ViewModel {
    public final WebViewPool webViewHost;
    public final QueueStore stateRepository;
    public final RecentsRepository eventSink;
    public final HomeFallback urlResolver;
    public final CommandRouter commandRouter;
    public final ProfilesRepository navigationSource;
    public final UsageReporter pageStateFlow;
    public final UsageReporter errorFlow;
    public final OfflinePageManager lifecycleScope;
    public final ResourceResolver resourceBinder;
    public final CommandRouter intentRouter;
    /**
     * Starts false and is one of the four inputs combined into navState.
     */
    public final MutableFlag readyFlag;
    /**
     * Receives the CommandRequest values posted by handleNavigation; commandFlow wraps this same
     * channel, so its collectors see every posted request.
     */
    public final Channel commandChannel;
    public final EventFlow commandFlow;
    public final StateReader canGoBackFlow;
    /**
     * Its value is read synchronously by the public methods below; the NavState built in the
     * constructor is passed as its initial value.
     */
    public final StateReader navState;
    public final StateReader tabState;
    public final SharedFlow sharedFlow;
    /**
     * Custom view state of webViewHost; a non-null value makes tryGoBack hide the custom view
     * instead of navigating.
     */
    public final StateReader webEvents;
    /** The favourites the star of the toolbar toggles. */
    public final FavoritesRepository favorites;
    /** The browser's stores; closing tabs adds to its recently closed ones. */
    public final SettingsStores settingsStores;
    /** The tab operations behind the dock and the toolbar. */
    public final TabActions tabs;
    /** Whether the dock is expanded. */
    public final MutableFlag expanded = MutableFlag.wrapNullable(Boolean.FALSE);
    /** The browser screen's one-off events (BrowserEvent), read once each through events. */
    public final Channel eventChannel = Coroutines.newChannel(-2, 6, null);
    public final EventFlow events = new EventFlow(eventChannel);

    public NavigationViewModel(
        WebViewPool webViewHost,
        QueueStore stateRepository,
        TabStore tabBinder,
        NetworkMonitor networkMonitor,
        SettingsStores settings,
        FavoritesRepository favoritesRepository,
        Host host,
        RecentsRepository eventSink,
        HomeFallback urlResolver,
        CommandRouter commandRouter,
        ProfilesRepository navigationSource,
        UsageReporter pageStateFlow,
        UsageReporter errorFlow,
        OfflinePageManager lifecycleScope,
        ResourceResolver resourceBinder,
        CommandRouter intentRouter
    ) {
        super();
        // Each getClass call throws NullPointerException for a null argument before any field is
        // assigned.
        webViewHost.getClass();
        stateRepository.getClass();
        tabBinder.getClass();
        networkMonitor.getClass();
        favoritesRepository.getClass();
        host.getClass();
        urlResolver.getClass();
        this.webViewHost = webViewHost;
        this.stateRepository = stateRepository;
        this.eventSink = eventSink;
        this.urlResolver = urlResolver;
        this.commandRouter = commandRouter;
        this.navigationSource = navigationSource;
        this.pageStateFlow = pageStateFlow;
        this.errorFlow = errorFlow;
        this.lifecycleScope = lifecycleScope;
        this.resourceBinder = resourceBinder;
        this.intentRouter = intentRouter;
        this.favorites = favoritesRepository;
        this.settingsStores = settings;
        this.tabs = new TabActions(this);
        readyFlag = MutableFlag.wrapNullable(Boolean.FALSE);
        // Merges the four settings stores into one configuration flow, which later feeds the info
        // page computation.
        CombinedFlow configFlow = new CombinedFlow(
            26,
            new Flow[]{
                settings.mainStore.flow,
                settings.layoutStore.flow,
                settings.behaviorStore.flow,
                settings.featureStore.flow
            },
            new SettingsCombineLambda(5, null, 0)
        );
        commandChannel = Coroutines.newChannel(-2, 6, null);
        commandFlow = new EventFlow(commandChannel);
        Flow stateFlow = FlowOps.adapt(new MappedFlow(stateRepository.records, 4));
        StateReader tabOrderFlow = tabBinder.catalog;
        // Pairs the mapped repository state with tab order, so an emission from either side
        // produces a new value for the tab transform.
        Flow tabsInputFlow = FlowOps.adapt(new CombinedFlow(stateFlow, tabOrderFlow, new TabsCombineLambda(3, null, 0), 9));
        TabsLatestLambda tabsTransform = new TabsLatestLambda(1, null, this);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext noContext = EmptyCoroutineContext.INSTANCE;
        ScopedFlow latestTabsFlow = new ScopedFlow(tabsTransform, tabsInputFlow, noContext, -2, overflow);
        // Share the transformed tabs flow from the view model's scope.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = StartPolicies.defaultPolicy();
        ShareSetup sharing = ShareHelpers.configure(latestTabsFlow);
        MutableSharedFlow publishedTabs = SharedFlowKt.MutableSharedFlow(1, sharing.extraBuffer, sharing.overflow);
        CoroutineContext sharingContext = sharing.context;
        Flow upstream = sharing.upstream;
        SentinelValue noInitial = SentinelValue.NO_INITIAL;
        // The sharing coroutine runs in the view model's scope; the eager policy starts it with
        // DEFAULT and any other policy with UNDISPATCHED, and the shared stream is then exposed
        // read-only.
        Coroutines.launchWith(
            scope,
            sharingContext,
            started.equals(StartPolicies.eager) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
            new LaunchSharingLambda(started, upstream, publishedTabs, noInitial, null)
        );
        ReadOnlyFlow publishedTabsFlow = new ReadOnlyFlow(publishedTabs);
        // Both projections read the same shared stream, so the tab transform runs once for
        // renderedContentFlow and canGoBackFlow together.
        Flow renderedContentFlow = FlowOps.adapt(new ProjectedFlow(publishedTabsFlow, 0));
        canGoBackFlow = FlowOps.toState(
            FlowOps.adapt(new ProjectedFlow(publishedTabsFlow, 1)),
            ViewModelKt.getViewModelScope(this),
            StartPolicies.defaultPolicy(),
            Boolean.FALSE
        );
        Flow infoPageFlow = FlowOps.adapt(
            new CombinedFlow(25, new Flow[]{configFlow, tabOrderFlow, favoritesRepository.getFavorites()}, new InfoPageLambda(this, null))
        );
        StateReader networkStateFlow = networkMonitor.networkState;
        // navState is recomputed whenever info pages, rendered content, network status or
        // readyFlag change.
        this.navState = FlowOps.toState(
            new CombinedFlow(26, new Flow[]{infoPageFlow, renderedContentFlow, networkStateFlow, readyFlag}, new NavStateCombineLambda(5, null)),
            ViewModelKt.getViewModelScope(this),
            StartPolicies.defaultPolicy(),
            new NavState(false, null, null, null, false, false, 511)
        );
        StateReader hostStateFlow = host.state;
        // Combines host state with the mapped repository state; null is passed as its initial
        // value.
        this.tabState = FlowOps.toState(
            new CombinedFlow(hostStateFlow, stateFlow, new TabStateCombineLambda(3, null, 0), 9),
            ViewModelKt.getViewModelScope(this),
            StartPolicies.defaultPolicy(),
            null
        );
        sharedFlow = host.events;
        this.webEvents = webViewHost.customViewStateFlow;
        // Launched after every field is assigned, so this coroutine, which receives this and
        // networkMonitor, finds all fields set.
        Coroutines.launchDefault(
            ViewModelKt.getViewModelScope(this),
            null,
            new ContentPage(networkMonitor, this, null, 14),
            3
        );
    }

    /**
     * Resolves list into a command and posts it. When list holds exactly one URL, the first Route
     * with that URL across navState's groups, in group order, supplies the request's source.
     * Example: list ["u"] with groups [[r1 "v"], [r2 "u", r3 "u"]] picks r2.
     */
    public final void handleNavigation(List list) {
        list.getClass();
        // Lists of any other size, including empty ones, skip the route lookup and leave route
        // null.
        String singleUrl = (String) (list.size() == 1 ? list.get(0) : null);
        Route route;
        search: {
            if (singleUrl != null) {
                Iterator iterator = ((NavState) navState.flow.getValue()).groups.iterator();
                while (iterator.hasNext()) {
                    ArrayList routes = ((RouteGroup) iterator.next()).routes;
                    int size = routes.size();
                    int index = 0;
                    Object found;
                    // Linear scan: found ends as the first entry whose url equals singleUrl, or
                    // null when the group is exhausted and the outer loop moves on to the next
                    // group.
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = routes.get(index);
                        index++;
                    } while (!Intrinsics.areEqual(((Route) found).id, singleUrl));
                    route = (Route) found;
                    if (route != null) {
                        break search;
                    }
                }
            }
            route = null;
        }
        Command command = commandRouter.resolveDependencies(list);
        // If commandRouter gives no command, nothing is posted, even when a route was found.
        if (command == null) {
            return;
        }
        // A missing route or site gives a request with a null source.
        ServiceConfig sourceSite = route != null ? route.service : null;
        CommandRequest request = new CommandRequest(command, sourceSite != null ? sourceSite.id : null);
        commandChannel.offer(request);
    }

    public final BackResult tryGoBack() {
        BackHandled handled = BackHandled.INSTANCE;
        // A shown custom view is dismissed first and consumes the back press, whatever page is
        // current.
        if (webEvents.flow.getValue() != null) {
            webViewHost.hideCustomView();
            return handled;
        }
        Page mainPage = ((NavState) navState.flow.getValue()).currentPage;
        if (mainPage != null) {
            String pageUrl = mainPage.id;
            ServiceConfig site = mainPage.service;
            LogoState defaultPresentation = LogoState.INSTANCE;
            Object presentation = LogoMissing.INSTANCE;
            // presentation stays PlainPresentation unless the site uses a logo; in that case it is
            // LogoPresentation with a custom logo and DefaultPresentation without one.
            if (site != null && site.isAvailable()) {
                ServiceLogo customLogo = site.logo;
                presentation = customLogo != null ? new LogoPresent(customLogo.label) : defaultPresentation;
            }
            // Only DefaultPresentation pages try WebView history or the fallback; every other
            // page, and the no-page case, ends in BackNotHandled.
            if (presentation.equals(defaultPresentation)) {
                webViewHost.getClass();
                pageUrl.getClass();
                WebViewEntry activeSession = (WebViewEntry) webViewHost.entries.get(pageUrl);
                WebView webView = activeSession != null ? activeSession.webView : null;
                if (webView != null && webView.canGoBack()) {
                    // backUrl is taken from the WebView at offset -1 before goBack moves the
                    // history position.
                    activeSession.backUrl = WebViewPool.getUrlAt(webView, -1);
                    webView.goBack();
                    return handled;
                }
                // With no WebView history left, a page that allows fallback counts as handled when
                // urlResolver resolves its URL.
                if (mainPage.allowsFallback && urlResolver.resolve(pageUrl) != null) {
                    return handled;
                }
            }
        }
        return BackNotHandled.INSTANCE;
    }

    /**
     * Starts a content-page coroutine for item only when its URL differs from the current page's
     * URL, so selecting the current page again does nothing. With no current page, item.url is
     * compared with null, so any non-null URL launches.
     */
    public final void requestNavigation(Route item) {
        item.getClass();
        Page activePage = ((NavState) navState.flow.getValue()).currentPage;
        if (!Intrinsics.areEqual(item.id, activePage != null ? activePage.id : null)) {
            Coroutines.launchDefault(ViewModelKt.getViewModelScope(this), null, new ContentPage(this, item, null, 16), 3);
        }
    }

    /** Runs a command that handleNavigation posted: the tab it names becomes the current one. */
    public final void execute(CommandRequest request) {
        tabs.execute(request);
    }

    /** The activity came to the front: the shown page runs again. */
    public final void onHostResumed() {
        webViewHost.isResumed = true;
        WebView view = currentView();
        if (view != null) {
            view.onResume();
            view.resumeTimers();
        }
    }

    /** The activity left the front: the shown page pauses and pending page titles are stored. */
    public final void onHostPaused() {
        webViewHost.isResumed = false;
        WebView view = currentView();
        if (view != null) {
            view.onPause();
            view.pauseTimers();
        }
        webViewHost.flushPendingStates();
    }

    private WebView currentView() {
        String key = webViewHost.activeKey;
        WebViewEntry entry = key != null ? (WebViewEntry) webViewHost.entries.get(key) : null;
        return entry != null ? entry.webView : null;
    }

    public final void goForward() {
        tabs.goForward();
    }

    public final void reload() {
        tabs.reload();
    }

    public final void toggleFavorite() {
        tabs.toggleFavorite();
    }

    /** Closes the shown tab. */
    public final void closeActive() {
        Page page = ((NavState) navState.flow.getValue()).currentPage;
        if (page != null) {
            tabs.close(java.util.Collections.singletonList(page.id));
        }
    }

    public final void openInBrowser() {
        tabs.openInBrowser();
    }

    public final void exitFullscreen() {
        webViewHost.hideCustomView();
    }

    public final void switchTo(Route item) {
        requestNavigation(item);
    }

    /** Shows a group's most recently used tab. */
    public final void openGroup(RouteGroup group) {
        Route latest = null;
        long latestAt = Long.MIN_VALUE;
        for (Object route : group.routes) {
            TabRecord record = ((WorkspaceData) stateRepository.records.flow.getValue()).findItem(((Route) route).id);
            if (record != null && record.lastAccessedAt >= latestAt) {
                latest = (Route) route;
                latestAt = record.lastAccessedAt;
            }
        }
        if (latest != null) {
            requestNavigation(latest);
        }
    }

    /** Closes the tabs with these keys. */
    public final void close(List tabIds) {
        tabs.close(tabIds);
    }

    public final void closeOthers(Route item) {
        tabs.closeOthers(item.id);
    }

    /** Takes the group's tabs out of their group (LambdaDispatcher kind 1 on the group's key, kind 24). */
    public final void ungroup(RouteGroup group) {
        WorkspaceData state = (WorkspaceData) stateRepository.records.flow.getValue();
        TabRecord first = group.routes.isEmpty() ? null : state.findItem(((Route) group.routes.get(0)).id);
        if (first != null) {
            String key = (String) new LambdaDispatcher(24, webViewHost.providerHolder.catalog.getValue(), state).invoke(first);
            stateRepository.update(new LambdaDispatcher(1, this, key));
        }
    }

    public final void move(String tabId, TabDrop drop) {
        tabs.move(tabId, drop);
    }

    public final void reopen(ClosedTabs tab) {
        tabs.reopen(java.util.Collections.singletonList(tab));
    }

    /** The user's answer to the page question the browser shows; the Host (the pool's, one per app) hands it to the waiting page. */
    public final void answer(HostRequest request, Object result) {
        webViewHost.urlStore.answer(request, result);
    }

    /** The browser's page container is going away: the pool takes its view back. */
    public final void detach(android.view.ViewGroup container) {
        webViewHost.detach(container);
    }
}
