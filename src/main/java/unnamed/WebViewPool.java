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
        CoroutineContext f = scope.coroutineContext;
        Job job = (Job) f.get(Job.Key);
        return PoolScope.of(f.plus(new JobImpl(job)));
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
    public final void discardExcept(Set set) {
        Collection collection = entries.values();
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Object next = obj;
            if (!set.contains(((WebViewEntry) next).key)) {
                arrayList.add(next);
            }
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((WebViewEntry) obj).savedState = null;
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
        String z = this.activeKey;
        if (z != null) {
            WebViewEntry entry = (WebViewEntry) entries.get(z);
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
            Object next = iterator.next();
            WebViewEntry entry = (WebViewEntry) next;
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
        HashMap r = this.pendingStates;
        Iterator it = r.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            String key = (String) next.getKey();
            Pair next2 = (Pair) next.getValue();
            String f = (String) next2.first;
            String g = (String) next2.second;
            appStateStore.updateMetadata(key, f, g);
        }
        r.clear();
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
        TabRecord dr1 = ((WorkspaceData) this.appStateStore.records.flow.getValue()).findItem(entry.key);
        if (dr1 != null) {
            String d = dr1.url;
            if (d != null) {
                return d;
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
        LinkedHashMap t2 = entries;
        WebViewEntry entry = (WebViewEntry) t2.get(key);
        if (entry != null) {
            return entry;
        }
        TabRecord dr1 = ((WorkspaceData) appStateStore.records.flow.getValue()).findItem(key);
        if (dr1 == null) {
            return null;
        }
        ServiceCatalog value = (ServiceCatalog) providerHolder.catalog.flow.getValue();
        if (value == null) {
            return null;
        }
        ServiceConfig config = value.find(dr1.serviceId);
        if (config == null) {
            return null;
        }
        WebViewEntry entry1 = new WebViewEntry(dr1.id, dr1.group, config, dr1.url, createScope());
        t2.put(key, entry1);
        publishStates();
        return entry1;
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
    public static String getUrlAt(WebView webView, int i) {
        Object obj = null;
        Object url;
        try {
            WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
            WebHistoryItem itemAtIndex = copyBackForwardList.getItemAtIndex(copyBackForwardList.getCurrentIndex() + i);
            if (itemAtIndex != null) {
                url = itemAtIndex.getUrl();
            } else {
                url = null;
            }
        } catch (Throwable e) {
            url = new Result.Failure(e);
        }
        return (String) (!(url instanceof Result.Failure) ? url : obj);
    }

    /**
     * Merges with what is already pending for the key, where a null argument keeps the earlier
     * value. For example, ("k", "a", null) followed by ("k", null, "b") leaves ("a", "b"). Only
     * the first put of a batch posts delayedTrim, 1000 ms out.
     */
    public static final void putPendingState(WebViewPool pool, String str, String str2, String str3) {
        HashMap r = pool.pendingStates;
        if (r.isEmpty()) {
            pool.mainHandler.postDelayed(pool.delayedTrim, 1000L);
        }
        Pair next = (Pair) r.get(str);
        if (str2 == null) {
            if (next != null) {
                str2 = (String) next.first;
            } else {
                str2 = null;
            }
        }
        if (str3 == null) {
            if (next != null) {
                str3 = (String) next.second;
            } else {
                str3 = null;
            }
        }
        r.put(str, new Pair(str2, str3));
    }

    /**
     * Counts entries whose view is not null; the overflow check guards the int counter.
     */
    public final int countLive() {
        LinkedHashMap t2 = entries;
        Collection collection = t2.values();
        Iterable iterable = (Iterable) collection;
        int i = 0;
        if (((Collection) iterable).isEmpty()) {
            return 0;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            WebViewEntry entry = (WebViewEntry) next;
            if (entry.webView != null && (i = i + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    /**
     * Main path for showing an entry in a container. The result says whether the entry was found,
     * usable and given a view, or why not. Existing live views are reused, and a missing view is
     * created, restored or loaded. Limits are enforced before creation and again once the view is
     * shown.
     */
    public final AttachResult attachNewView(String str, ViewGroup viewGroup) {
        int i;
        WebViewEntry entry = getOrCreate(str);
        if (entry == null) {
            return EntryMissing.INSTANCE;
        }
        MutableFlag h = entry.state;
        ServiceConfig c2 = entry.config;
        // Only the case that yields LogoState.INSTANCE continues. An unavailable service yields
        // LogoMissing, and a service with a logo yields LogoPresent, so both return
        // ServiceUnavailable.
        boolean a = c2.isAvailable();
        LogoState a2 = LogoState.INSTANCE;
        Object inputEvent;
        if (!a) {
            inputEvent = LogoMissing.INSTANCE;
        } else {
            ServiceLogo n = c2.logo;
            inputEvent = n != null ? new LogoPresent(n.label) : a2;
        }
        if (!inputEvent.equals(a2)) {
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
        LinkedHashMap t2 = entries;
        // entry1 is the previously shown entry; it stays null when nothing was shown or when that
        // entry is the same key being attached.
        String z = this.activeKey;
        WebViewEntry entry1 = null;
        if (z != null) {
            if (z.equals(str)) {
                z = null;
            }
            if (z != null) {
                entry1 = (WebViewEntry) t2.get(z);
            }
        }
        WebView b = entry.webView;
        // A view is built only when the entry has none; otherwise the code goes straight to
        // reparenting.
        if (b == null) {
            if (entry1 != null) {
                WebView webView = entry1.webView;
                if (webView != null) {
                    pauseAndDetach(webView);
                }
            }
            viewGroup.removeAllViews();
            this.activeKey = str;
            // A crashed entry becomes active but gets no view, leaving the container empty, and
            // the result is still Attached.
            if (((TabState) h.getValue()).error == WebViewState.Crashed) {
                publishStates();
                return Attached.INSTANCE;
            }
            // Trims to one below the limit, protecting the previous and target keys, so the new
            // view fits. For example, with a limit of 3 and A, B and C live while B is shown,
            // attaching D runs trimTo(2, {B, D}), which evicts the older of A and C.
            int max = getMaxSize() - 1;
            String[] ss = {entry1 != null ? entry1.key : null, str};
            LinkedHashSet set = new LinkedHashSet();
            int i2 = 0;
            for (i = 0; i < 2; i++) {
                String s = ss[i];
                if (s != null) {
                    set.add(s);
                }
            }
            trimTo(max, set, true);
            // On a factory failure the error is logged, the entry is marked WebViewUnavailable and
            // CreationFailed is returned. activeKey is already set and the container already
            // emptied by then.
            try {
                b = this.webViewFactory.createWebView(entry.config, entry.profile);
            } catch (RuntimeException ex) {
                Map map = Collections.singletonMap("where", "createWebView");
                this.errorReporter.getClass();
                String simpleName = ex.getClass().getSimpleName();
                Log.e("Daricheh/".concat("NonFatal"), DebugLogger.format(simpleName, map), ex);
                markState(entry, WebViewState.WebViewUnavailable);
                publishStates();
                return CreationFailed.INSTANCE;
            }
            attachListeners(entry, b);
            // WebView timers apply to the whole process, so resuming them on the new view undoes
            // an earlier pause made while the pool was inactive.
            if (this.active && this.timersPaused) {
                b.resumeTimers();
                this.timersPaused = false;
            }
            entry.webView = b;
            // The saved Bundle is taken and cleared, so it is used at most once.
            Bundle bundle = entry.savedState;
            entry.savedState = null;
            Object obj;
            // Retries compareAndSet until it succeeds, so an update to the state made in between
            // is not overwritten.
            while (!h.compareAndSet(obj = h.getValue(), TabState.copy((TabState) obj, null, null, 0, true, false, false, false, null, 51))) {
            }
            if (bundle != null) {
                Object restored;
                try {
                    restored = b.restoreState(bundle);
                } catch (Throwable th) {
                    restored = new Result.Failure(th);
                }
                // A restore counts only when restoreState returned a non-null list without
                // throwing; otherwise the entry loads getLoadUrl.
                if ((restored instanceof Result.Failure ? null : restored) != null) {
                    i2 = 1;
                }
            }
            if (i2 != 0) {
                entry.currentUrl = b.getUrl();
            }
            if (i2 == 0) {
                String url = getLoadUrl(entry);
                entry.currentUrl = url;
                b.loadUrl(url);
            }
        }
        if (entry1 != null) {
            WebView webView = entry1.webView;
            if (webView != null) {
                pauseAndDetach(webView);
            }
        }
        // Moving the view removes it from any old parent and clears the container. It also points
        // a MutableContextWrapper at the container's context, which pauseAndDetach and destroyView
        // later reset to the pool's context.
        if (b.getParent() != viewGroup) {
            ViewParent parent = b.getParent();
            ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (oldParent != null) {
                oldParent.removeView(b);
            }
            viewGroup.removeAllViews();
            Context viewContext = b.getContext();
            MutableContextWrapper wrapper = viewContext instanceof MutableContextWrapper ? (MutableContextWrapper) viewContext : null;
            if (wrapper != null) {
                wrapper.setBaseContext(viewGroup.getContext());
            }
            viewGroup.addView(b);
        }
        this.activeKey = str;
        // This stamp is what trimTo's idle scoring measures from.
        entry.lastUsed = System.currentTimeMillis();
        if (this.isResumed) {
            b.onResume();
        }
        // The second trim uses the full limit and protects only the target, so the previously
        // shown view may now be evicted.
        trimTo(getMaxSize(), SetsKt.setOf(str), true);
        publishStates();
        return Attached.INSTANCE;
    }

    /**
     * Sets the status with a compareAndSet retry loop, then reports a usage event with the service
     * id and the new status label.
     */
    public final void markState(WebViewEntry entry, WebViewState state) {
        MutableFlag h = entry.state;
        Object obj;
        TabState n;
        WebViewState newState;
        do {
            obj = h.getValue();
            n = (TabState) obj;
            newState = state;
        } while (!h.compareAndSet(obj, TabState.copy(n, null, null, 0, false, false, false, false, newState, 119)));
        ServiceLoadFailed j = new ServiceLoadFailed(entry.config.id, newState.label);
        this.eventBus.trackEvent(j);
    }

    /**
     * Clears the state before calling the callback, so a callback that reads the state sees no
     * custom view. Exceptions from the callback are swallowed.
     */
    public final void hideCustomView() {
        MutableFlag w = this.customViewState;
        CustomViewEvent value = (CustomViewEvent) w.getValue();
        if (value != null) {
            w.setValue(null);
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
        String z = this.activeKey;
        if (z == null) {
            z = ((WorkspaceData) appStateStore.records.flow.getValue()).currentId;
        }
        Set set;
        if (z != null) {
            set = SetsKt.setOf(z);
        } else {
            set = Collections.EMPTY_SET;
        }
        if (level >= 80) {
            trimTo(1, set, false);
            discardExcept(set);
        } else if (level >= 40) {
            trimTo(1, set, true);
        } else if (level == 15) {
            this.maxSizeOverride = 1;
            trimTo(1, set, false);
            discardExcept(set);
        } else if (level == 10) {
            int reduced = ((Number) this.configProvider.maxLiveViews.getValue()).intValue() - 1;
            // For example, a config of 4 gives an override of 3, while a config of 1 gives 0,
            // which is raised to 1.
            this.maxSizeOverride = Integer.valueOf(reduced < 1 ? 1 : reduced);
            trimTo(getMaxSize(), set, true);
        }
        kotlin.Pair[] rs = new kotlin.Pair[2];
        Integer levelValue = Integer.valueOf(level);
        rs[0] = new kotlin.Pair("level", levelValue);
        Integer liveCount = countLive();
        rs[1] = new kotlin.Pair("live", liveCount);
        MapsKt.mapOf(rs);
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
        Object o = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (o != null) {
            viewGroup = (ViewGroup) o;
        }
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        Context o2 = webView.getContext();
        MutableContextWrapper mutableContextWrapper = null;
        MutableContextWrapper mutableContextWrapper2 = o2 instanceof MutableContextWrapper ? (MutableContextWrapper) o2 : null;
        if (mutableContextWrapper2 != null) {
            mutableContextWrapper = mutableContextWrapper2;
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
        Map t2 = entries;
        Map map = new LinkedHashMap(MapsKt.mapCapacity(t2.size()));
        for (Map.Entry entry : (Set<Map.Entry>) t2.entrySet()) {
            Object key = entry.getKey();
            WebViewEntry value = (WebViewEntry) entry.getValue();
            map.put(key, value.webView != null ? TabStatus.Live : value.savedState != null ? TabStatus.Suspended : TabStatus.Discarded);
        }
        this.liveStates.updateState(null, map);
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
            ClearRunnable w = new ClearRunnable(1, this);
            mainHandler.post(w);
        } else {
            LinkedHashMap t2 = entries;
            Collection collection = t2.values();
            Iterator it = CollectionsKt.toList((Iterable) collection).iterator();
            while (it.hasNext()) {
                releaseEntry(this, (WebViewEntry) it.next());
            }
            t2.clear();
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
            MutableFlag h = entry.state;
            Object obj;
            while (!h.compareAndSet(obj = h.getValue(), TabState.copy((TabState) obj, null, null, 0, true, false, false, false, null, 119))) {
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
                String url2 = getLoadUrl(entry);
                entry.currentUrl = url2;
                webView.loadUrl(url2);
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
     * Evicts live views until countLive is at most max(i, 0). Candidates must not be in the set
     * and, when z is true, must not be the linkedKey of any live entry's record. Those protected
     * keys are computed once, before any eviction. The method returns when no candidate remains,
     * so protected views can keep the count above the limit.
     */
    public final void trimTo(int i, Set set, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        WorkspaceData value = (WorkspaceData) this.appStateStore.records.flow.getValue();
        LinkedHashMap t2 = entries;
        Set protectedKeys;
        if (z) {
            Collection collection = t2.values();
            Iterable iterable = (Iterable) collection;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                Object next = obj;
                if (((WebViewEntry) next).webView != null) {
                    arrayList.add(next);
                }
            }
            HashSet hashSet = new HashSet();
            protectedKeys = hashSet;
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object obj2 = arrayList.get(index);
                index += 1;
                TabRecord dr1 = value.findItem(((WebViewEntry) obj2).key);
                String h;
                if (dr1 != null) {
                    h = dr1.parentId;
                } else {
                    h = null;
                }
                if (h != null) {
                    hashSet.add(h);
                }
            }
        } else {
            protectedKeys = Collections.EMPTY_SET;
        }
        int max = i < 0 ? 0 : i;
        while (countLive() > max) {
            Collection collection = t2.values();
            Iterable iterable = (Iterable) collection;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                Object next = obj;
                WebViewEntry entry = (WebViewEntry) next;
                WebView webView = entry.webView;
                String a = entry.key;
                if (webView != null) {
                    if (!set.contains(a)) {
                        if (!protectedKeys.contains(a)) {
                            arrayList.add(next);
                        }
                    }
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            int i2 = 0;
            while (i2 < size) {
                Object obj3 = arrayList.get(i2);
                i2++;
                WebViewEntry entry = (WebViewEntry) obj3;
                arrayList2.add(new EntryAge(entry.key, entry.lastUsed, entry.config.options.keepAlive));
            }
            // Pick the candidate with the largest idle time, weighted by its retention kind.
            Iterator it = arrayList2.iterator();
            Object obj;
            if (!it.hasNext()) {
                obj = null;
            } else {
                obj = it.next();
                if (it.hasNext()) {
                    EntryAge pn = (EntryAge) obj;
                    pn.getClass();
                    // The score is the idle time in ms, plus 1800000 for ordinal 0 and minus
                    // 1800000 for ordinal 2. For example, at now = 10000000, A with lastUsed
                    // 9000000 and ordinal 1 scores 1000000. B with lastUsed 9500000 and ordinal 0
                    // scores 2300000, so B is evicted. On a tie the earlier entry wins, because
                    // the comparison is strict.
                    long l = currentTimeMillis - pn.timestamp;
                    int ordinal = pn.kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            l -= 1800000;
                        }
                    } else {
                        l += 1800000;
                    }
                    do {
                        Object next2 = it.next();
                        EntryAge pn2 = (EntryAge) next2;
                        pn2.getClass();
                        long l2 = currentTimeMillis - pn2.timestamp;
                        int ordinal2 = pn2.kind.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    Errors.noWhenBranchMatched();
                                    return;
                                }
                                l2 -= 1800000;
                            }
                        } else {
                            l2 += 1800000;
                        }
                        if (l < l2) {
                            obj = next2;
                            l = l2;
                        }
                    } while (it.hasNext());
                }
            }
            EntryAge pn3;
            String a2;
            pn3 = (EntryAge) obj;
            if (pn3 != null) {
                a2 = pn3.key;
            } else {
                a2 = null;
            }
            if (a2 == null) {
                return;
            }
            WebViewEntry entry2 = (WebViewEntry) t2.get(a2);
            if (entry2 == null) {
                return;
            }
            WebView webView2 = entry2.webView;
            if (webView2 == null) {
            } else {
                // The state is saved before the view is destroyed, so a later attach can restore
                // it. A null result leaves the entry Discarded instead of Suspended.
                entry2.savedState = saveViewState(webView2);
                this.urlStore.release(entry2.key);
                // Only the children are cancelled, so the entry scope stays usable for a later
                // view; releaseEntry cancels the scope itself.
                JobUtils.cancelChildren(entry2.scope.coroutineContext);
                destroyView(webView2);
                entry2.webView = null;
                MutableFlag h2 = entry2.state;
                Object obj4;
                // The compareAndSet loop updates the state now that the view is gone, then the
                // change is published on each eviction.
                while (!h2.compareAndSet(obj4 = h2.getValue(), TabState.copy((TabState) obj4, null, null, 0, false, false, false, false, null, 183))) {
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
        Object o = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (o != null) {
            ((ViewGroup) o).removeView(view);
        }
        try {
            view.stopLoading();
            view.setDownloadListener(null);
            view.setWebChromeClient(null);
            view.setWebViewClient(EmptyWebViewClient.INSTANCE);
            Context o2 = view.getContext();
            MutableContextWrapper mutableContextWrapper2 = o2 instanceof MutableContextWrapper ? (MutableContextWrapper) o2 : null;
            if (mutableContextWrapper2 != null) {
                mutableContextWrapper = mutableContextWrapper2;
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
        Object obj;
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
            obj = outState;
        } catch (Throwable ex) {
            obj = new Result.Failure(ex);
        }
        return (Bundle) (obj instanceof Result.Failure ? null : obj);
    }
}
