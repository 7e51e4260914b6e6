/*
 * Keeps a keyed pool of WebView entries and shows one of them at a time in a host container, while
 * capping how many entries hold a live WebView. attachNewView finds or creates the entry and calls
 * trimTo to free a slot. It then builds a view through the factory, restores a saved Bundle or
 * loads a URL, and moves the view into the container. trimTo evicts the live views idle longest,
 * saving their state so a later attach can restore them. Each change to the entries or their views
 * ends in publishStates, which republishes a per-key Live/Suspended/Discarded map. Removal and
 * clearing are forced onto the main thread, and pending string pairs are batched and written to
 * the app state store after a delay.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class WebViewPool {

    public final Context context;
    public final WebViewFactory webViewFactory;
    public final ConfigProvider configProvider;
    public final QueueStore appStateStore;
    public final TabStore providerHolder;
    public final LinkHooks hooks;
    public final PageLoadNotifier clock;
    public final PermissionHelper tabSource;
    public final Host urlStore;
    public final NetworkMonitor analytics;
    public final WebProfileManager processor;
    public final Lazy dispatcher;
    public final DebugLogger logger;
    public final NonFatalReporter errorReporter;
    public final UsageReporter eventBus;

    public final PoolScope scope;
    public final Handler mainHandler;
    /**
     * Per-key pairs of strings waiting for a batched write; flushPendingStates passes each pair's
     * first and second values to updateEntry.
     */
    public final HashMap pendingStates;
    /**
     * Posted by putPendingState when a new batch starts and removed by flushPendingStates, so at
     * most one post is outstanding per batch.
     */
    public final ClearRunnable delayedTrim;

    /**
     * Insertion-ordered map from key to entry; this order decides which view findLiveView returns
     * and the order of the published status map.
     */
    public final LinkedHashMap entries;

    /**
     * Holds the latest key-to-status map built by publishStates; it starts as an empty map.
     */
    public final MutableFlag liveStates;
    public final StateReader liveStatesFlow;

    /**
     * The current custom-view event, or null; hideCustomView clears it and notifies its callback.
     */
    public final MutableFlag customViewState;
    public final StateReader customViewStateFlow;

    /**
     * The container hosting the shown view; detach sets it to null, and attachNewView replaces it
     * when given a different container.
     */
    public ViewGroup activeContainer;
    public String activeKey;
    /**
     * Set only by onTrimMemory and never cleared here, so a lowered cap lasts for the rest of the
     * pool's life.
     */
    public Integer maxSizeOverride;
    public boolean listenersAttached;
    /**
     * When set and the pool is active, attachNewView resumes timers on the next view it creates
     * and then clears this flag.
     */
    public boolean timersPaused;
    public boolean isResumed;
    public boolean active;

    public final DialogHost webClientListener;

    public WebViewPool(Context context, WebViewFactory webViewFactory, ConfigProvider configProvider, QueueStore appStateStore, TabStore providerHolder, LinkHooks hooks, PageLoadNotifier clock, PermissionHelper tabSource, Host urlStore, NetworkMonitor analytics, WebProfileManager processor, Lazy dispatcher, DebugLogger logger, NonFatalReporter errorReporter, UsageReporter eventBus) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.configProvider = configProvider;
        this.appStateStore = appStateStore;
        this.providerHolder = providerHolder;
        this.hooks = hooks;
        this.clock = clock;
        this.tabSource = tabSource;
        this.urlStore = urlStore;
        this.analytics = analytics;
        this.processor = processor;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.eventBus = eventBus;
        CompletableJob job = CoroutineFactory.newJob();
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        // Entry scopes come from createScope, which derives them from this scope's context.
        this.scope = PoolScope.of(CoroutineContext.DefaultImpls.plus(job, MainDispatcherLoader.INSTANCE.dispatcher));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingStates = new HashMap();
        this.delayedTrim = new ClearRunnable(4, this);
        this.entries = new LinkedHashMap();
        this.liveStates = MutableFlag.wrapNullable(Collections.EMPTY_MAP);
        this.liveStatesFlow = new StateReader(liveStates);
        this.customViewState = MutableFlag.wrapNullable(null);
        this.customViewStateFlow = new StateReader(customViewState);
        this.active = true;
        this.webClientListener = new DialogHost(7, this);
        Coroutines.launch(scope, null, new UpdateAction(1, null, this), 3);
    }

    /**
     * Every callback object is given the entry, so events can be tied to its key, and the shared
     * webClientListener routes them back to this pool. attachNewView calls this before restoring
     * or loading, so the first navigation already reaches these clients.
     */
    public final void attachListeners(WebViewEntry entry, WebView webView) {
        listenersAttached = true;
        webView.setWebViewClient(new WebClient(entry, webClientListener));
        webView.setWebChromeClient(new TabChromeClient(entry, webClientListener));
        webView.setDownloadListener(new EntryDownloadListener(this, entry));
    }

    /**
     * Copies the pool scope's context and adds a new ScopeContext built from the pool's job, which
     * gives each entry its own scope to cancel.
     */
    public final PoolScope createScope() {
        CoroutineContext poolContext = scope.coroutineContext;
        Job job = (Job) poolContext.get(Job.Key);
        return PoolScope.of(poolContext.plus(new JobImpl(job)));
    }

    /**
     * Frees everything an entry holds but leaves it in the map, so callers remove it themselves.
     * The entry scope is cancelled outright, unlike trimTo, which cancels only its children. The
     * saved Bundle is also dropped, so the entry would publish as Discarded. activeContainer is
     * left as it is.
     */
    public static final void releaseEntry(WebViewPool pool, WebViewEntry entry) {
        pool.urlStore.release(entry.key);
        CoroutineScopeKt.cancel(entry.scope, null);
        WebView webView = entry.webView;
        if (webView != null) {
            pool.destroyView(webView);
        }
        entry.webView = null;
        entry.savedState = null;
        if (Intrinsics.areEqual(pool.activeKey, entry.key)) {
            pool.activeKey = null;
        }
    }

    // True while the pool is resumed and the given entry is the one on screen.
    public static final boolean isShownAndResumed(WebViewPool pool, WebViewEntry entry) {
        return pool.isResumed && Intrinsics.areEqual(pool.activeKey, entry.key);
    }

    /**
     * Drops the saved Bundle of every entry whose key is not in the set, so those entries can only
     * be rebuilt from getLoadUrl later. Live views are untouched, so onTrimMemory calls trimTo
     * first.
     */
    public final void discardExcept(Set keepKeys) {
        Collection collection = entries.values();
        ArrayList dropped = new ArrayList();
        for (Object next : collection) {
            if (!keepKeys.contains(((WebViewEntry) next).key)) {
                dropped.add(next);
            }
        }
        int size = dropped.size();
        int index = 0;
        while (index < size) {
            Object entry = dropped.get(index);
            index++;
            ((WebViewEntry) entry).savedState = null;
        }
        publishStates();
    }

    /**
     * Does nothing unless given the active container. The shown view is paused and unparented but
     * stays alive in its entry, so a later attach can reuse it without reloading.
     */
    public final void detach(ViewGroup viewGroup) {
        if (activeContainer != viewGroup) {
            return;
        }
        String key = this.activeKey;
        if (key != null) {
            WebViewEntry entry = (WebViewEntry) entries.get(key);
            if (entry != null) {
                WebView webView = entry.webView;
                if (webView != null) {
                    pauseAndDetach(webView);
                }
            }
        }
        viewGroup.removeAllViews();
        activeContainer = null;
        this.activeKey = null;
        // Also dismisses any custom view, so its callback does not outlive the container.
        hideCustomView();
    }

    /**
     * Returns the first entry in insertion order that holds a view, or null when none do.
     */
    public final WebView findLiveView() {
        Collection collection = entries.values();
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            WebViewEntry entry = (WebViewEntry) iterator.next();
            WebView webView = entry.webView;
            if (webView != null) {
                return webView;
            }
        }
        return null;
    }

    /**
     * Removes the scheduled post first so the same batch is not written twice. The map is then
     * emptied, so the next putPendingState starts a new batch and schedules again.
     */
    public final void flushPendingStates() {
        mainHandler.removeCallbacks(delayedTrim);
        Iterator iterator = pendingStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Pair pair = (Pair) entry.getValue();
            String url = (String) pair.first;
            String title = (String) pair.second;
            appStateStore.updateMetadata(key, url, title);
        }
        pendingStates.clear();
    }

    /**
     * The smaller of the configured limit and the override. For example, a config of 4 with an
     * override of 1 gives 1, and with no override it gives 4. No lower bound is applied here;
     * trimTo clamps negatives to 0.
     */
    public final int getMaxSize() {
        int limit = ((Number) configProvider.maxLiveViews.getValue()).intValue();
        Integer override = maxSizeOverride;
        return Math.min(limit, override != null ? override.intValue() : Integer.MAX_VALUE);
    }

    /**
     * Prefers the URL on the app state record for this key and falls back to the service's home
     * URL when the record or its URL is null.
     */
    public final String getLoadUrl(WebViewEntry entry) {
        TabRecord record = ((WorkspaceData) this.appStateStore.records.flow.getValue()).findItem(entry.key);
        if (record != null) {
            String url = record.url;
            if (url != null) {
                return url;
            }
        }
        return entry.config.homeUrl;
    }

    /**
     * Creates an entry only when the app state has a record for the key and the registry knows its
     * service. Otherwise it returns null and caches nothing, so later calls try again. A new entry
     * has no view and no saved Bundle, so it publishes as Discarded.
     */
    public final WebViewEntry getOrCreate(String key) {
        WebViewEntry entry = (WebViewEntry) entries.get(key);
        if (entry != null) {
            return entry;
        }
        TabRecord record = ((WorkspaceData) appStateStore.records.flow.getValue()).findItem(key);
        if (record == null) {
            return null;
        }
        ServiceCatalog catalog = (ServiceCatalog) providerHolder.catalog.flow.getValue();
        if (catalog == null) {
            return null;
        }
        ServiceConfig config = catalog.find(record.serviceId);
        if (config == null) {
            return null;
        }
        WebViewEntry created = new WebViewEntry(record.id, record.group, config, record.url, createScope());
        entries.put(key, created);
        publishStates();
        return created;
    }

    /**
     * Prefers the live view's URL and falls back to the URL kept in the entry's state. It returns
     * null for an unknown key.
     */
    public final String getUrl(String key) {
        WebViewEntry entry = (WebViewEntry) entries.get(key);
        if (entry != null) {
            WebView webView = entry.webView;
            if (webView != null) {
                String url = webView.getUrl();
                if (url != null) {
                    return url;
                }
            }
            return ((TabState) entry.state.getValue()).url;
        }
        return null;
    }

    /**
     * The offset is relative to the current history index, so -1 is the previous page. Any
     * exception, including one for an index outside the list, becomes null, as does a null history
     * item.
     */
    public static String getUrlAt(WebView webView, int offset) {
        Object url;
        try {
            WebBackForwardList history = webView.copyBackForwardList();
            WebHistoryItem item = history.getItemAtIndex(history.getCurrentIndex() + offset);
            if (item != null) {
                url = item.getUrl();
            } else {
                url = null;
            }
        } catch (Throwable e) {
            url = new Result.Failure(e);
        }
        return (String) (!(url instanceof Result.Failure) ? url : null);
    }

    /**
     * Merges with what is already pending for the key, where a null argument keeps the earlier
     * value. For example, ("k", "a", null) followed by ("k", null, "b") leaves ("a", "b"). Only
     * the first put of a batch posts delayedTrim, 1000 ms out.
     */
    public static final void putPendingState(WebViewPool pool, String key, String url, String title) {
        HashMap pending = pool.pendingStates;
        if (pending.isEmpty()) {
            pool.mainHandler.postDelayed(pool.delayedTrim, 1000L);
        }
        Pair previous = (Pair) pending.get(key);
        if (url == null) {
            if (previous != null) {
                url = (String) previous.first;
            } else {
                url = null;
            }
        }
        if (title == null) {
            if (previous != null) {
                title = (String) previous.second;
            } else {
                title = null;
            }
        }
        pending.put(key, new Pair(url, title));
    }

    /**
     * Counts entries whose view is not null; the overflow check guards the int counter.
     */
    public final int countLive() {
        Collection collection = entries.values();
        int count = 0;
        if (collection.isEmpty()) {
            return 0;
        }
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            WebViewEntry entry = (WebViewEntry) iterator.next();
            if (entry.webView != null && (count = count + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    /**
     * Main path for showing an entry in a container. The result says whether the entry was found,
     * usable and given a view, or why not. Existing live views are reused, and a missing view is
     * created, restored or loaded. Limits are enforced before creation and again once the view is
     * shown.
     */
    public final AttachResult attachNewView(String key, ViewGroup viewGroup) {
        int i;
        WebViewEntry entry = getOrCreate(key);
        if (entry == null) {
            return EntryMissing.INSTANCE;
        }
        MutableFlag state = entry.state;
        ServiceConfig config = entry.config;
        // Only the case that yields LogoState.INSTANCE continues. An unavailable service yields
        // LogoMissing, and a service with a logo yields LogoPresent, so both return
        // ServiceUnavailable.
        boolean available = config.isAvailable();
        LogoState plain = LogoState.INSTANCE;
        Object presentation;
        if (!available) {
            presentation = LogoMissing.INSTANCE;
        } else {
            ServiceLogo logo = config.logo;
            presentation = logo != null ? new LogoPresent(logo.label) : plain;
        }
        if (!presentation.equals(plain)) {
            return ServiceUnavailable.INSTANCE;
        }
        // Switching containers detaches the old one first, pausing its shown view and hiding any
        // custom view.
        ViewGroup currentContainer = this.activeContainer;
        if (currentContainer != viewGroup) {
            if (currentContainer != null) {
                detach(currentContainer);
            }
            this.activeContainer = viewGroup;
        }
        // previous is the previously shown entry; it stays null when nothing was shown or when that
        // entry is the same key being attached.
        String previousKey = this.activeKey;
        WebViewEntry previous = null;
        if (previousKey != null) {
            if (previousKey.equals(key)) {
                previousKey = null;
            }
            if (previousKey != null) {
                previous = (WebViewEntry) entries.get(previousKey);
            }
        }
        WebView view = entry.webView;
        // A view is built only when the entry has none; otherwise the code goes straight to
        // reparenting.
        if (view == null) {
            if (previous != null) {
                WebView webView = previous.webView;
                if (webView != null) {
                    pauseAndDetach(webView);
                }
            }
            viewGroup.removeAllViews();
            this.activeKey = key;
            // A crashed entry becomes active but gets no view, leaving the container empty, and
            // the result is still Attached.
            if (((TabState) state.getValue()).error == WebViewState.Crashed) {
                publishStates();
                return Attached.INSTANCE;
            }
            // Trims to one below the limit, protecting the previous and target keys, so the new
            // view fits. For example, with a limit of 3 and A, B and C live while B is shown,
            // attaching D runs trimTo(2, {B, D}), which evicts the older of A and C.
            int max = getMaxSize() - 1;
            String[] keepKeys = {previous != null ? previous.key : null, key};
            LinkedHashSet keep = new LinkedHashSet();
            int restoredFlag = 0;
            for (i = 0; i < 2; i++) {
                String keepKey = keepKeys[i];
                if (keepKey != null) {
                    keep.add(keepKey);
                }
            }
            trimTo(max, keep, true);
            // On a factory failure the error is logged, the entry is marked WebViewUnavailable and
            // CreationFailed is returned. activeKey is already set and the container already
            // emptied by then.
            try {
                view = this.webViewFactory.createWebView(entry.config, entry.profile);
            } catch (RuntimeException ex) {
                Map map = Collections.singletonMap("where", "createWebView");
                this.errorReporter.getClass();
                String simpleName = ex.getClass().getSimpleName();
                Log.e("Daricheh/".concat("NonFatal"), DebugLogger.format(simpleName, map), ex);
                markState(entry, WebViewState.WebViewUnavailable);
                publishStates();
                return CreationFailed.INSTANCE;
            }
            attachListeners(entry, view);
            // WebView timers apply to the whole process, so resuming them on the new view undoes
            // an earlier pause made while the pool was inactive.
            if (this.active && this.timersPaused) {
                view.resumeTimers();
                this.timersPaused = false;
            }
            entry.webView = view;
            // The saved Bundle is taken and cleared, so it is used at most once.
            Bundle bundle = entry.savedState;
            entry.savedState = null;
            Object current;
            // Retries compareAndSet until it succeeds, so an update to the state made in between
            // is not overwritten.
            while (!state.compareAndSet(current = state.getValue(), TabState.copy((TabState) current, null, null, 0, true, false, false, false, null, 51))) {
            }
            if (bundle != null) {
                Object restored;
                try {
                    restored = view.restoreState(bundle);
                } catch (Throwable th) {
                    restored = new Result.Failure(th);
                }
                // A restore counts only when restoreState returned a non-null list without
                // throwing; otherwise the entry loads getLoadUrl.
                if ((restored instanceof Result.Failure ? null : restored) != null) {
                    restoredFlag = 1;
                }
            }
            if (restoredFlag != 0) {
                entry.currentUrl = view.getUrl();
            }
            if (restoredFlag == 0) {
                String url = getLoadUrl(entry);
                entry.currentUrl = url;
                view.loadUrl(url);
            }
        }
        if (previous != null) {
            WebView webView = previous.webView;
            if (webView != null) {
                pauseAndDetach(webView);
            }
        }
        // Moving the view removes it from any old parent and clears the container. It also points
        // a MutableContextWrapper at the container's context, which pauseAndDetach and destroyView
        // later reset to the pool's context.
        if (view.getParent() != viewGroup) {
            ViewParent parent = view.getParent();
            ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (oldParent != null) {
                oldParent.removeView(view);
            }
            viewGroup.removeAllViews();
            Context viewContext = view.getContext();
            MutableContextWrapper wrapper = viewContext instanceof MutableContextWrapper ? (MutableContextWrapper) viewContext : null;
            if (wrapper != null) {
                wrapper.setBaseContext(viewGroup.getContext());
            }
            viewGroup.addView(view);
        }
        this.activeKey = key;
        // This stamp is what trimTo's idle scoring measures from.
        entry.lastUsed = System.currentTimeMillis();
        if (this.isResumed) {
            view.onResume();
        }
        // The second trim uses the full limit and protects only the target, so the previously
        // shown view may now be evicted.
        trimTo(getMaxSize(), SetsKt.setOf(key), true);
        publishStates();
        return Attached.INSTANCE;
    }

    /**
     * Sets the status with a compareAndSet retry loop, then reports a usage event with the service
     * id and the new status label.
     */
    public final void markState(WebViewEntry entry, WebViewState state) {
        MutableFlag flag = entry.state;
        Object value;
        TabState current;
        WebViewState newState;
        do {
            value = flag.getValue();
            current = (TabState) value;
            newState = state;
        } while (!flag.compareAndSet(value, TabState.copy(current, null, null, 0, false, false, false, false, newState, 119)));
        ServiceLoadFailed event = new ServiceLoadFailed(entry.config.id, newState.label);
        this.eventBus.trackEvent(event);
    }

    /**
     * Clears the state before calling the callback, so a callback that reads the state sees no
     * custom view. Exceptions from the callback are swallowed.
     */
    public final void hideCustomView() {
        MutableFlag flag = this.customViewState;
        CustomViewEvent value = (CustomViewEvent) flag.getValue();
        if (value != null) {
            flag.setValue(null);
            try {
                value.callback.onCustomViewHidden();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Protects the shown key, or the store's selected key when nothing is shown. Levels of 80 and
     * above keep one live view and drop the other saved states. Levels of 40 and above keep one
     * live view and also protect linked keys. Exactly 15 caps the pool at 1 for good. Exactly 10
     * caps it at the config minus 1, but never below 1. trimTo stops when only protected views
     * remain, so the count can stay above 1.
     */
    public final void onTrimMemory(int level) {
        String key = this.activeKey;
        if (key == null) {
            key = ((WorkspaceData) appStateStore.records.flow.getValue()).currentId;
        }
        Set keepKeys;
        if (key != null) {
            keepKeys = SetsKt.setOf(key);
        } else {
            keepKeys = Collections.EMPTY_SET;
        }
        if (level >= 80) {
            trimTo(1, keepKeys, false);
            discardExcept(keepKeys);
        } else if (level >= 40) {
            trimTo(1, keepKeys, true);
        } else if (level == 15) {
            this.maxSizeOverride = 1;
            trimTo(1, keepKeys, false);
            discardExcept(keepKeys);
        } else if (level == 10) {
            int reduced = ((Number) this.configProvider.maxLiveViews.getValue()).intValue() - 1;
            // For example, a config of 4 gives an override of 3, while a config of 1 gives 0,
            // which is raised to 1.
            this.maxSizeOverride = Integer.valueOf(reduced < 1 ? 1 : reduced);
            trimTo(getMaxSize(), keepKeys, true);
        }
        kotlin.Pair[] logFields = new kotlin.Pair[2];
        Integer levelValue = Integer.valueOf(level);
        logFields[0] = new kotlin.Pair("level", levelValue);
        Integer liveCount = countLive();
        logFields[1] = new kotlin.Pair("live", liveCount);
        MapsKt.mapOf(logFields);
        logger.getClass();
    }

    /**
     * Keeps the view alive but paused and unparented. Resetting a MutableContextWrapper to the
     * pool's context keeps the detached view from holding the old container's context.
     */
    public final void pauseAndDetach(WebView webView) {
        webView.onPause();
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = null;
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            viewGroup = parentGroup;
        }
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        Context viewContext = webView.getContext();
        MutableContextWrapper mutableContextWrapper = null;
        MutableContextWrapper wrapper = viewContext instanceof MutableContextWrapper ? (MutableContextWrapper) viewContext : null;
        if (wrapper != null) {
            mutableContextWrapper = wrapper;
        }
        if (mutableContextWrapper != null) {
            mutableContextWrapper.setBaseContext(this.context);
        }
    }

    /**
     * For example, A with a view, B with only a Bundle and C with neither publish as {A: Live, B:
     * Suspended, C: Discarded}. A live view wins even when a Bundle is also set.
     */
    public final void publishStates() {
        Map statuses = new LinkedHashMap(MapsKt.mapCapacity(entries.size()));
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            Object key = entry.getKey();
            WebViewEntry webViewEntry = (WebViewEntry) entry.getValue();
            statuses.put(key, webViewEntry.webView != null ? TabStatus.Live : webViewEntry.savedState != null ? TabStatus.Suspended : TabStatus.Discarded);
        }
        this.liveStates.updateState(null, statuses);
    }

    /**
     * Off the main thread the call re-posts itself to the main handler and returns at once. On the
     * main thread an unknown key does nothing.
     */
    public final void remove(String key) {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            RemoveRunnable removeTask = new RemoveRunnable(this, key, 0);
            mainHandler.post(removeTask);
        } else {
            WebViewEntry entry = (WebViewEntry) entries.remove(key);
            if (entry == null) {
                return;
            }
            releaseEntry(this, entry);
            publishStates();
        }
    }

    /**
     * Off the main thread the call re-posts itself. Values are copied to a list before releasing,
     * and the map is then emptied in one step, because releaseEntry does not touch the map.
     */
    public final void clear() {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ClearRunnable clearTask = new ClearRunnable(1, this);
            mainHandler.post(clearTask);
        } else {
            Collection collection = entries.values();
            Iterator iterator = CollectionsKt.toList(collection).iterator();
            while (iterator.hasNext()) {
                releaseEntry(this, (WebViewEntry) iterator.next());
            }
            entries.clear();
            publishStates();
        }
    }

    /**
     * Updates the state flags with a compareAndSet loop. A live view with a real URL reloads in
     * place, while an empty, null or about:blank URL loads getLoadUrl instead. Without a view, the
     * entry is rebuilt through attachNewView only when it is the active key and a container
     * exists; otherwise nothing more happens.
     */
    public final void reload(String key) {
        WebViewEntry entry = (WebViewEntry) entries.get(key);
        if (entry != null) {
            MutableFlag flag = entry.state;
            Object current;
            while (!flag.compareAndSet(current = flag.getValue(), TabState.copy((TabState) current, null, null, 0, true, false, false, false, null, 119))) {
            }
            WebView webView = entry.webView;
            if (webView != null) {
                String url = webView.getUrl();
                if (url != null) {
                    if (url.length() != 0) {
                        if (!url.equals("about:blank")) {
                            entry.currentUrl = url;
                            webView.reload();
                            return;
                        }
                    }
                }
                String loadUrl = getLoadUrl(entry);
                entry.currentUrl = loadUrl;
                webView.loadUrl(loadUrl);
                return;
            }
            if (activeContainer != null) {
                if (Intrinsics.areEqual(this.activeKey, key)) {
                    attachNewView(key, activeContainer);
                }
            }
        }
    }

    /**
     * Evicts live views until countLive is at most max(limit, 0). Candidates must not be in keepKeys
     * and, when protectLinked is true, must not be the linkedKey of any live entry's record. Those protected
     * keys are computed once, before any eviction. The method returns when no candidate remains,
     * so protected views can keep the count above the limit.
     */
    public final void trimTo(int limit, Set keepKeys, boolean protectLinked) {
        long currentTimeMillis = System.currentTimeMillis();
        WorkspaceData workspace = (WorkspaceData) this.appStateStore.records.flow.getValue();
        Set protectedKeys;
        if (protectLinked) {
            Collection collection = entries.values();
            ArrayList liveEntries = new ArrayList();
            for (Object next : collection) {
                if (((WebViewEntry) next).webView != null) {
                    liveEntries.add(next);
                }
            }
            HashSet hashSet = new HashSet();
            protectedKeys = hashSet;
            int size = liveEntries.size();
            int index = 0;
            while (index < size) {
                Object liveEntry = liveEntries.get(index);
                index += 1;
                TabRecord record = workspace.findItem(((WebViewEntry) liveEntry).key);
                String parentId;
                if (record != null) {
                    parentId = record.parentId;
                } else {
                    parentId = null;
                }
                if (parentId != null) {
                    hashSet.add(parentId);
                }
            }
        } else {
            protectedKeys = Collections.EMPTY_SET;
        }
        int max = limit < 0 ? 0 : limit;
        while (countLive() > max) {
            Collection collection = entries.values();
            ArrayList candidates = new ArrayList();
            for (Object next : collection) {
                WebViewEntry entry = (WebViewEntry) next;
                WebView webView = entry.webView;
                String key = entry.key;
                if (webView != null) {
                    if (!keepKeys.contains(key)) {
                        if (!protectedKeys.contains(key)) {
                            candidates.add(next);
                        }
                    }
                }
            }
            ArrayList ages = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
            int size = candidates.size();
            int index = 0;
            while (index < size) {
                Object candidate = candidates.get(index);
                index++;
                WebViewEntry entry = (WebViewEntry) candidate;
                ages.add(new EntryAge(entry.key, entry.lastUsed, entry.config.options.keepAlive));
            }
            // Pick the candidate with the largest idle time, weighted by its retention kind.
            Iterator iterator = ages.iterator();
            Object chosen;
            if (!iterator.hasNext()) {
                chosen = null;
            } else {
                chosen = iterator.next();
                if (iterator.hasNext()) {
                    EntryAge age = (EntryAge) chosen;
                    age.getClass();
                    // The score is the idle time in ms, plus 1800000 for ordinal 0 and minus
                    // 1800000 for ordinal 2. For example, at now = 10000000, A with lastUsed
                    // 9000000 and ordinal 1 scores 1000000. B with lastUsed 9500000 and ordinal 0
                    // scores 2300000, so B is evicted. On a tie the earlier entry wins, because
                    // the comparison is strict.
                    long score = currentTimeMillis - age.timestamp;
                    int ordinal = age.kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            score -= 1800000;
                        }
                    } else {
                        score += 1800000;
                    }
                    do {
                        Object other = iterator.next();
                        EntryAge otherAge = (EntryAge) other;
                        otherAge.getClass();
                        long otherScore = currentTimeMillis - otherAge.timestamp;
                        int otherOrdinal = otherAge.kind.ordinal();
                        if (otherOrdinal != 0) {
                            if (otherOrdinal != 1) {
                                if (otherOrdinal != 2) {
                                    Errors.noWhenBranchMatched();
                                    return;
                                }
                                otherScore -= 1800000;
                            }
                        } else {
                            otherScore += 1800000;
                        }
                        if (score < otherScore) {
                            chosen = other;
                            score = otherScore;
                        }
                    } while (iterator.hasNext());
                }
            }
            EntryAge victim;
            String victimKey;
            victim = (EntryAge) chosen;
            if (victim != null) {
                victimKey = victim.key;
            } else {
                victimKey = null;
            }
            if (victimKey == null) {
                return;
            }
            WebViewEntry victimEntry = (WebViewEntry) entries.get(victimKey);
            if (victimEntry == null) {
                return;
            }
            WebView victimView = victimEntry.webView;
            if (victimView == null) {
            } else {
                // The state is saved before the view is destroyed, so a later attach can restore
                // it. A null result leaves the entry Discarded instead of Suspended.
                victimEntry.savedState = saveViewState(victimView);
                this.urlStore.release(victimEntry.key);
                // Only the children are cancelled, so the entry scope stays usable for a later
                // view; releaseEntry cancels the scope itself.
                JobUtils.cancelChildren(victimEntry.scope.coroutineContext);
                destroyView(victimView);
                victimEntry.webView = null;
                MutableFlag flag = victimEntry.state;
                Object current;
                // The compareAndSet loop updates the state now that the view is gone, then the
                // change is published on each eviction.
                while (!flag.compareAndSet(current = flag.getValue(), TabState.copy((TabState) current, null, null, 0, false, false, false, false, null, 183))) {
                }
                publishStates();
            }
        }
    }

    /**
     * Unparents the view, stops loading and removes its listeners. A no-op client means late
     * callbacks no longer reach the pool. The context is then rebased and the view destroyed, and
     * every failure after unparenting is swallowed.
     */
    public final void destroyView(WebView view) {
        ViewParent parent = view.getParent();
        MutableContextWrapper mutableContextWrapper = null;
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(view);
        }
        try {
            view.stopLoading();
            view.setDownloadListener(null);
            view.setWebChromeClient(null);
            view.setWebViewClient(EmptyWebViewClient.INSTANCE);
            Context viewContext = view.getContext();
            MutableContextWrapper wrapper = viewContext instanceof MutableContextWrapper ? (MutableContextWrapper) viewContext : null;
            if (wrapper != null) {
                mutableContextWrapper = wrapper;
            }
            if (mutableContextWrapper != null) {
                mutableContextWrapper.setBaseContext(this.context);
            }
            view.destroy();
        } catch (Throwable e) {
        }
    }

    /**
     * With the SAVE_STATE flag on, the provider's saveState is used, and it throws when the
     * feature check fails. Otherwise the plain WebView saveState runs. Any throwable becomes a
     * null return.
     */
    public static Bundle saveViewState(WebView webView) {
        Object result;
        try {
            Bundle outState = new Bundle();
            if (WebViewFeature.isFeatureSupported("SAVE_STATE")) {
                WeakHashMap providers = WebViewProviders.cache;
                if (!WebViewFeatureInternal.SAVE_STATE.isSupported()) {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
                WebViewProviders.of(webView).delegate.saveState(outState, 262144, true);
            } else {
                webView.saveState(outState);
            }
            result = outState;
        } catch (Throwable ex) {
            result = new Result.Failure(ex);
        }
        return (Bundle) (result instanceof Result.Failure ? null : result);
    }
}
