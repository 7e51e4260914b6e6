/*
 * Runs one of seven coroutine bodies, chosen by classId: flipping an id in a selection, renaming
 * matching items, pruning cache entries, enqueuing a system download, requesting permissions once,
 * launching two search layout tasks, or totalling web data sizes. invoke builds a fresh instance
 * through create and then runs invokeSuspend on it. create copies state, request and receiver into
 * the new instance, except that for ids 0, 1 and 5 the receiver becomes the value passed in. Every
 * body first calls throwOnFailure on the incoming result and then returns its outcome directly.
 * Only receiver can change after construction.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebStorage;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class DownloadCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which task body this instance runs.
    public final int classId;
    /**
     * Set by a constructor for ids 2, 3, 4 and 6, or by create from the invoke argument for ids 0,
     * 1 and 5. Each body casts it to its own type.
     */
    public Object receiver;
    public final Object state;
    public final Object request;

    /**
     * Used for id 3 only. request holds the download title, which serves as both the notification
     * title and the file name, and state holds the DownloadManager that enqueues it.
     */
    public DownloadCacheTask(DownloadRequest download, String title, DownloadManager manager, Continuation continuation) {
        super(2, continuation);
        this.classId = 3;
        this.receiver = download;
        this.request = title;
        this.state = manager;
    }

    /**
     * Leaves receiver null. create fills it in afterwards for the ids that take it from the invoke
     * argument.
     */
    public DownloadCacheTask(Object first, Object second, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.state = first;
        this.request = second;
    }

    public DownloadCacheTask(Object target, Object first, Object second, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.receiver = target;
        this.state = first;
        this.request = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object request = this.request;
        Object state = this.state;
        switch (this.classId) {
            case 0: {
                DownloadCacheTask task = new DownloadCacheTask((Ref.BooleanRef) state, (String) request, continuation, 0);
                task.receiver = value;
                return task;
            }
            case 1: {
                DownloadCacheTask task = new DownloadCacheTask((String) request, (String) state, continuation);
                task.receiver = value;
                return task;
            }
            case 2:
                return new DownloadCacheTask((State) this.receiver, (CacheData) state, (SnapshotStateList) request, continuation, 2);
            case 3:
                return new DownloadCacheTask((DownloadRequest) this.receiver, (String) request, (DownloadManager) state, continuation);
            case 4:
                return new DownloadCacheTask((ActivityResultLauncher) this.receiver, (PermissionRequest) state, (MutableState) request, continuation, 4);
            case 5: {
                DownloadCacheTask task = new DownloadCacheTask((Object) state, (Object) request, continuation, 5);
                task.receiver = value;
                return task;
            }
            default:
                return new DownloadCacheTask((List) this.receiver, (WebDataClearer) state, (List) request, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                FavoritesData source = (FavoritesData) arg;
                return ((DownloadCacheTask) create(source, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 1: {
                ProfilesData bitsState = (ProfilesData) arg;
                return ((DownloadCacheTask) create(bitsState, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((DownloadCacheTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((DownloadCacheTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((DownloadCacheTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((DownloadCacheTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((DownloadCacheTask) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Long cacheTotal = null;
        String cookieHeader = null;
        Object request = this.request;
        Object state = this.state;
        switch (this.classId) {
            case 0: {
                FavoritesData source = (FavoritesData) this.receiver;
                ResultKt.throwOnFailure(result);
                Ref.BooleanRef toggled = (Ref.BooleanRef) state;
                List selected = source.ids;
                String id = (String) request;
                // Example: with selectedIds [a, b] and id b, contains is true, so value becomes
                // false and ListUtils.removeItem builds the new list. With id c, value becomes
                // true and ListUtils.addItem is used instead.
                boolean contains = selected.contains(id);
                toggled.element = !contains;
                List current = source.ids;
                ArrayList updated = !contains ? ListUtils.addItem(current, id) : ListUtils.removeItem(id, current);
                int selectionMode = source.version;
                // A new BitsSource carrying the same selection mode is returned instead of
                // altering the old one.
                return new FavoritesData(selectionMode, updated);
            }
            case 1: {
                ProfilesData bitsState = (ProfilesData) this.receiver;
                ResultKt.throwOnFailure(result);
                Iterable items = bitsState.profiles;
                String targetId = (String) request;
                String newName = (String) state;
                // Items are rebuilt in their original order. Every item whose id matches targetId
                // gets the new name while keeping its id and progress, and all other items are
                // added unchanged.
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ProfileEntity bitsItem : (Iterable<ProfileEntity>) items) {
                    if (Intrinsics.areEqual(bitsItem.id, targetId)) {
                        String name = StringOps.take(32, StringsKt.trim(newName).toString());
                        String id = bitsItem.id;
                        long progress = bitsItem.createdAt;
                        bitsItem = new ProfileEntity(id, name, progress);
                    }
                    updated.add(bitsItem);
                }
                return ProfilesData.copyWithItems(bitsState, updated);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                // Each entry of the held set is kept only if it appears in the selected apps list
                // or in the visible container. Otherwise it is removed from the cache info.
                Iterable entries = (Set) ((State) this.receiver).getValue();
                CacheData cacheData = (CacheData) state;
                SnapshotStateList visible = (SnapshotStateList) request;
                for (NavBackStackEntry appEntry : (Iterable<NavBackStackEntry>) entries) {
                    if (!((List) cacheData.getInfo().selectedApps.items.getValue()).contains(appEntry) && !visible.contains(appEntry)) {
                        cacheData.getInfo().remove(appEntry);
                    }
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                DownloadRequest download = (DownloadRequest) this.receiver;
                // Objects.requireNonNull makes a null parse result fail with NullPointerException
                // before any request is built.
                DownloadManager.Request baseRequest = new DownloadManager.Request(Objects.requireNonNull(Uri.parse(download.url)));
                String title = (String) request;
                // Notification visibility 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
                // notification stays after the download finishes. The file is saved in the public
                // Downloads directory under the title.
                DownloadManager.Request downloadRequest = baseRequest.setTitle(title).setNotificationVisibility(1)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
                String mimeType = download.mimeType;
                // A blank mime type is treated as missing, so no empty type is ever set on the
                // request.
                if (mimeType != null) {
                    if (StringsKt.isBlank(mimeType)) {
                        mimeType = null;
                    }
                    if (mimeType != null) {
                        downloadRequest.setMimeType(mimeType);
                    }
                }
                // The user agent is sent whenever it is non-null, even if blank, unlike the mime
                // type and the cookie.
                String userAgent = download.userAgent;
                if (userAgent != null) {
                    downloadRequest.addRequestHeader("User-Agent", userAgent);
                }
                String cookie = download.cookie;
                // cookieHeader starts null and is set only for a non-blank cookie, so a blank
                // cookie adds no header.
                if (cookie != null) {
                    if (!StringsKt.isBlank(cookie)) {
                        cookieHeader = cookie;
                    }
                    if (cookieHeader != null) {
                        downloadRequest.addRequestHeader("Cookie", cookieHeader);
                    }
                }
                // enqueue returns the id the system assigns, and that id is boxed as the task's
                // result.
                long downloadId = ((DownloadManager) state).enqueue(downloadRequest);
                return new Long(downloadId);
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                MutableState stateHolder = (MutableState) request;
                // The flag makes the request happen only once. It is set to true before the
                // launcher is called, so later runs see true and do nothing.
                if (!(Boolean) stateHolder.getValue()) {
                    stateHolder.setValue(Boolean.TRUE);
                    ((ActivityResultLauncher) this.receiver).launch(((PermissionRequest) state).permissions.toArray(new String[0]));
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Object searchBar = (Object) state;
                Object layoutNode = (Object) request;
                // Two SearchLayoutTask instances are launched in the receiver scope. They share
                // the search bar and layout node and differ only in their last argument, 1 and 2.
                // Only the second launch result is returned.
                Coroutines.launch(scope, null, new SearchLayoutTask(searchBar, layoutNode, null, 1), 1);
                return Coroutines.launch(scope, null, new SearchLayoutTask(searchBar, layoutNode, null, 2), 1);
            }
            default: {
                WebDataClearer manager = (WebDataClearer) state;
                Context context = manager.getContext();
                ResultKt.throwOnFailure(result);
                Iterable configs = (List) this.receiver;
                Iterable entries = (List) request;
                ArrayList domainSizes = new ArrayList<>();
                Iterator iterator = configs.iterator();
                long total;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // total is reset to 0 on every pass, so when the loop exits it is 0 and
                    // becomes the starting value of the cache sum below.
                    total = 0L;
                    if (!hasNext) {
                        break;
                    }
                    ServiceConfig configItem = (ServiceConfig) iterator.next();
                    ArrayList matched = new ArrayList<>();
                    for (Object entry : entries) {
                        // An entry matches a config when its url has a host and that host matches
                        // any of the config's filter domains. A null host or an empty domain list
                        // matches nothing. The first hit ends the scan, so an entry counts at most
                        // once per config, although it can count for several configs.
                        String host = UrlParser.host((String) ((WebStorage.Origin) entry).getOrigin());
                        List domains = configItem.options.allowedDomains;
                        if (host != null && !domains.isEmpty()) {
                            Iterator domainIterator = domains.iterator();
                            while (domainIterator.hasNext()) {
                                if (UrlParserKt.hostMatchesDomain(host, (String) domainIterator.next())) {
                                    matched.add(entry);
                                    break;
                                }
                            }
                        }
                    }
                    int size = matched.size();
                    int i = 0;
                    long domainTotal = 0L;
                    // Example: matched entries of size 100 and 50 give domainTotal 150 and a
                    // DomainCacheSize for the config's host. A total of 0 adds nothing to the
                    // list.
                    while (i < size) {
                        Object item = matched.get(i);
                        i++;
                        domainTotal += ((Number) ((WebStorage.Origin) item).getUsage()).longValue();
                    }
                    DomainCacheSize domainSize;
                    if (domainTotal > 0L) {
                        domainSize = new DomainCacheSize(configItem.homeUrl, domainTotal);
                    } else {
                        domainSize = null;
                    }
                    if (domainSize != null) {
                        domainSizes.add(domainSize);
                    }
                }
                // Domain sizes are sorted with OrderComparator(14), and the sorted list is passed
                // as-is to WebDataInfo.
                List sortedWith = CollectionsKt.sortedWith(domainSizes, new OrderComparator(14));
                // The app_webview data directory is reported on its own, separate from the cache
                // sum.
                Long webViewSize = manager.measureFileSize(new File(context.getDataDir(), "app_webview"));
                // The cache total adds the WebView cache directory and the image_cache directory
                // in no-backup files. For example, sizes of 2000 and 500 give 2500.
                Iterable cacheSizes = CollectionsKt.listOfNotNull(new Long[]{manager.measureFileSize(new File(context.getCacheDir(), "WebView")),
                        manager.measureFileSize(new File(context.getNoBackupFilesDir(), "image_cache"))});
                // cacheTotal stays null when the list is empty, and in that case WebDataInfo
                // receives no cache total.
                if (((ArrayList) cacheSizes).isEmpty()) {
                    cacheSizes = null;
                }
                if (cacheSizes != null) {
                    for (Number number : (Iterable<Number>) cacheSizes) {
                        total += number.longValue();
                    }
                    cacheTotal = new Long(total);
                }
                return new WebDataInfo(webViewSize, cacheTotal, sortedWith);
            }
        }
    }

    /**
     * Used for id 1 only. request is the id whose items get renamed and state is the new name.
     */
    public DownloadCacheTask(String targetId, String newName, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.request = targetId;
        this.state = newName;
    }
}
