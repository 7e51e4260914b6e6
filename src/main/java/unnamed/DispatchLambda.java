/*
 * Bundles many small callbacks into one ActionCompletion. The constructor stores a kind selector
 * and two untyped arguments. invoke switches on kind, casts arg1 and arg2 to the types that branch
 * expects, and runs it. Most branches perform a side effect and return Unit.INSTANCE. Some return
 * a computed value instead: bounds, a WebView, a composition trace, a File, a packed offset or a
 * descriptor. Any kind outside 0 to 28 falls through to the HTTP/2 stream branch, so a kind paired
 * with the wrong arguments fails at the first cast with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.util.Consumer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

public final class DispatchLambda implements Function0 {
   /**
    * Picks the branch that invoke runs; values 0 to 28 have their own case and every other value
    * runs the default branch.
    */
   public final int kind;
   /**
    * Expected type depends on kind and is only cast, never checked, on each invoke; the same holds
    * for arg2.
    */
   public final Object arg1;
   public final Object arg2;

   public DispatchLambda(int kind, Object arg1, Object arg2) {
      super();
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Shared scratch locals: cases 10 and 15 fill result, and a branch that produces nothing
      // returns it still null.
      String groupId = null;
      SlotLocation location = null;
      Object result = null;
      switch (kind) {
         case 0:
            return ComposeHostView.handleKeyEvent((ViewGroup) this.arg1, (KeyEvent) this.arg2);
         case 1: {
            // Scroll-change handler: compares current scroll values with those seen on the
            // previous call and only does work when either axis moved.
            ScrollObservation scope = (ScrollObservation) this.arg1;
            AccessibilityBridge bridge = (AccessibilityBridge) this.arg2;
            ScrollRange horizontal = scope.horizontal;
            ScrollRange vertical = scope.vertical;
            Float oldHorizontal = scope.oldHorizontal;
            Float oldVertical = scope.oldVertical;
            // An axis counts as unmoved (delta 0) until both its range and a previous value exist,
            // so the first call only records values; for example old 10f and current 25f give
            // deltaX 15f.
            float deltaX = horizontal != null && oldHorizontal != null
                  ? ((Number) horizontal.value.invoke()).floatValue() - oldHorizontal.floatValue() : 0.0F;
            float deltaY = vertical != null && oldVertical != null
                  ? ((Number) vertical.value.invoke()).floatValue() - oldVertical.floatValue() : 0.0F;
            if (deltaX != 0.0F || deltaY != 0.0F) {
               // The semantics node id is mapped to the bridge's virtual view id, which is then
               // used as the key into currentNodes.
               int virtualId = bridge.toVirtualViewId(scope.nodeId);
               SemanticsEntry focused = (SemanticsEntry) bridge.currentNodes().get(bridge.focusedViewId);
               if (focused != null) {
                  // The input-focused node's cached info gets its screen bounds recomputed so it
                  // follows the scrolled content; an IllegalStateException here is swallowed and
                  // scroll handling continues.
                  try {
                     NodeInfoWrapper focusedInfo = bridge.focusedNodeInfo;
                     if (focusedInfo != null) {
                        Rect rect = bridge.boundsInScreen(focused);
                        focusedInfo.info.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException e) {
                  }
               }

               // The same bounds refresh for the accessibility-focused node, with the same
               // swallowed IllegalStateException.
               SemanticsEntry accessibilityFocused = (SemanticsEntry) bridge.currentNodes().get(bridge.accessibilityFocusedViewId);
               if (accessibilityFocused != null) {
                  try {
                     NodeInfoWrapper accessibilityFocusedInfo = bridge.accessibilityFocusedNodeInfo;
                     if (accessibilityFocusedInfo != null) {
                        Rect rect = bridge.boundsInScreen(accessibilityFocused);
                        accessibilityFocusedInfo.info.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException e) {
                  }
               }

               bridge.view.invalidate();
               // Pending scroll ranges are stored and a subtree change is reported only when the
               // scrolled node still has an entry with a semantics node and a layout node;
               // otherwise nothing is queued.
               SemanticsEntry target = (SemanticsEntry) bridge.currentNodes().get(virtualId);
               if (target != null) {
                  SemanticsItem node = target.node;
                  if (node != null) {
                     LayoutNode layoutNode = node.layoutNode;
                     if (layoutNode != null) {
                        if (horizontal != null) {
                           bridge.pendingHorizontalScrolls.set(virtualId, horizontal);
                        }

                        if (vertical != null) {
                           bridge.pendingVerticalScrolls.set(virtualId, vertical);
                        }

                        bridge.notifySubtreeChanged(layoutNode);
                     }
                  }
               }
            }

            // Old values are saved after the comparison and even when nothing moved, so the next
            // call measures from this one; the result must be a Float here, while the delta used
            // any Number.
            if (horizontal != null) {
               scope.oldHorizontal = (Float) horizontal.value.invoke();
            }

            if (vertical != null) {
               scope.oldVertical = (Float) vertical.value.invoke();
            }

            return Unit.INSTANCE;
         }
         case 2:
            ((ConnectivityManager) this.arg1).unregisterNetworkCallback((NetworkCallback) this.arg2);
            return Unit.INSTANCE;
         case 3:
            ((Ref.ObjectRef) this.arg1).element = ((Function0) this.arg2).invoke();
            return Unit.INSTANCE;
         case 4: {
            ((Consumer) this.arg1).accept(this.arg2);
            return Unit.INSTANCE;
         }
         case 5:
            ((CallbackSlot) this.arg1).callback = (Function0) this.arg2;
            return Unit.INSTANCE;
         case 6: {
            BackgroundDrawNode node = (BackgroundDrawNode) this.arg1;
            ContentDrawContext context = (ContentDrawContext) this.arg2;
            // Recomputes the shape outline from the current draw size and layout direction and
            // caches it on the node.
            node.lastOutline = node.shape.createOutline(context.drawScope.getSize(), context.getLayoutDirection(), context);
            return Unit.INSTANCE;
         }
         case 7: {
            TextFieldState newValue = (TextFieldState) this.arg1;
            MutableState state = (MutableState) this.arg2;
            // The state is written only when selection or composition differ, so a new value that
            // changes neither is dropped even if its other fields differ.
            if (!TextRanges.rangeEquals(newValue.selection, ((TextFieldState) state.getValue()).selection)
                  || !Intrinsics.areEqual(newValue.composition, ((TextFieldState) state.getValue()).composition)) {
               state.setValue(newValue);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            CoroutineScope coroutineScope = (CoroutineScope) this.arg1;
            TooltipState holder = (TooltipState) this.arg2;
            // Returns Boolean.TRUE as soon as the loading block is launched, regardless of how
            // that work ends.
            Coroutines.launch(coroutineScope, null, new LoadingBlock(holder, null, 0), 3);
            return Boolean.TRUE;
         }
         case 9: {
            Function0 boundsProvider = (Function0) this.arg1;
            LayoutNodeWrapper wrapper = (LayoutNodeWrapper) this.arg2;
            // A non-null result from the provider wins. Otherwise the bounds are a rectangle at
            // offset 0 with the wrapper's measured size, or null when the wrapper's tail node is
            // detached.
            if (boundsProvider != null) {
               androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) boundsProvider.invoke();
               if (bounds != null) {
                  return bounds;
               }
            }

            if (!wrapper.getTailNode().isAttached) {
               wrapper = null;
            }

            if (wrapper != null) {
               result = ViewUtils.rectOf(0L, SizeUtils.toSize(wrapper.measuredSize));
            }

            return result;
         }
         case 10: {
            // Adopts a popup as a new tab backed by a freshly created WebView. It returns that
            // view, or null when the tab limit is reached or creation throws.
            WebViewPool pool = (WebViewPool) this.arg1;
            WebViewEntry popup = (WebViewEntry) this.arg2;
            QueueStore store = pool.appStateStore;
            // A popup is only adopted while fewer than 20 tabs are open
            if (((WorkspaceData) store.records.flow.getValue()).items.size() < 20) {
               // Before adding, the pool is trimmed to one below its maximum, keeping the popup's
               // id and the active key; for example a maximum of 5 trims to 4. Null keys are
               // skipped, and the LinkedHashSet keeps a duplicate key only once.
               int keep = pool.getMaxSize() - 1;
               String[] keptKeys = {popup.key, pool.activeKey};
               LinkedHashSet keptSet = new LinkedHashSet<>();
               for (int index = 0; index < 2; index++) {
                  String key = keptKeys[index];
                  if (key != null) {
                     keptSet.add(key);
                  }
               }

               pool.trimTo(keep, keptSet, true);
               long currentTimeMillis = System.currentTimeMillis();
               WebView view;
               // If the factory throws a RuntimeException, the error is logged with a
               // where=adoptPopup entry and null is returned; the trim above has already happened.
               try {
                  view = pool.webViewFactory.createWebView(popup.config, popup.profile);
               } catch (RuntimeException e) {
                  NonFatalReporter reporter = pool.errorReporter;
                  Map map = Collections.singletonMap("where", "adoptPopup");
                  map.getClass();
                  reporter.getClass();
                  String simpleName = e.getClass().getSimpleName();
                  Log.e("Daricheh/".concat("NonFatal"), DebugLogger.format(simpleName, map), e);
                  return result;
               }

               TabRecord existing = ((WorkspaceData) store.records.flow.getValue()).findItem(popup.key);
               // The adopted tab gets a fresh random UUID as its id, and the popup's own id
               // becomes its parentId.
               String id = UUID.randomUUID().toString();
               id.getClass();
               ServiceConfig config = popup.config;
               String configKey = config.id;
               String url = popup.profile;
               String label;
               // The label comes from the existing tab and falls back to the config label when
               // that tab is absent or has a null label.
               if (existing == null || (label = existing.url) == null) {
                  label = config.homeUrl;
               }

               String parentId = popup.key;
               // groupId is inherited from the existing tab and stays null without one.
               if (existing != null) {
                  groupId = existing.batchKey;
                  result = groupId;
               }

               // Creation and last-active times share one timestamp, taken before the view was
               // created.
               TabRecord record = new TabRecord(id, configKey, url, label, null, currentTimeMillis, currentTimeMillis, parentId, groupId);
               ServiceConfig sessionConfig = popup.config;
               PoolScope tabScope = pool.createScope();
               WebViewEntry session = new WebViewEntry(id, url, sessionConfig, "about:blank", tabScope);
               pool.attachListeners(session, view);
               // WebView.resumeTimers is process-wide, so one call un-pauses timers for every
               // view, and the flag is cleared to match.
               if (pool.timersPaused) {
                  view.resumeTimers();
                  pool.timersPaused = false;
               }

               session.webView = view;
               session.lastUsed = currentTimeMillis;
               // The live session is registered in entries under the new id before the record
               // reaches the store and states are published.
               pool.entries.put(id, session);
               store.addItem(record);
               pool.publishStates();
               result = view;
            }

            return result;
         }
         case 11: {
            NavigationViewModel model = (NavigationViewModel) this.arg1;
            Context context = (Context) this.arg2;
            // Shares the current tab's URL as plain text through a chooser. Nothing happens
            // without a current tab or URL, and any Throwable from starting the activity is
            // ignored.
            ActiveTab currentTab = ((NavState) model.navState.flow.getValue()).activeTab;
            String url;
            if (currentTab != null) {
               url = model.webViewHost.getUrl(currentTab.id);
            } else {
               url = null;
            }

            if (url != null) {
               Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                     .putExtra("android.intent.extra.TEXT", url);
               intent.getClass();
               try {
                  context.startActivity(Intent.createChooser(intent, null));
               } catch (Throwable e) {
               }
            }

            return Unit.INSTANCE;
         }
         case 12: {
            NavigationViewModel model = (NavigationViewModel) this.arg1;
            // External-scheme URLs go to onExternalLink with the resolved host context. All other
            // URLs are passed to onDownload with the unresolved context reference.
            String tabId = ((TabLinkAction) (NavigationAction) this.arg2).tabId;
            tabId.getClass();
            WebViewPool pool = model.webViewHost;
            pool.getClass();
            String url = pool.getUrl(tabId);
            if (url != null) {
               LinkHooks hooks = pool.hooks;
               FunctionRef contextRef = new FunctionRef(0, pool, WebViewPool.class, "hostContext", "hostContext()Landroid/content/Context;", 0, 0, 16);
               hooks.getClass();
               if (UriUtils.isExternal(url)) {
                  hooks.launchExternal((Context) contextRef.invoke(), url);
               } else {
                  hooks.navigate(null, null, url, contextRef);
               }
            }

            return Unit.INSTANCE;
         }
         case 13: {
            ListenerOwner owner = (ListenerOwner) this.arg1;
            OwnerListener listener = (OwnerListener) this.arg2;
            owner.listeners.remove(listener);
            return Unit.INSTANCE;
         }
         case 14: {
            Object source = (Object) this.arg1;
            Object context = (Object) this.arg2;
            // Wraps a single MessageWithAction built from the source and context in a list.
            return CollectionsKt.listOf(new Pair(source, context));
         }
         case 15: {
            CompositionLookup lookup = (CompositionLookup) this.arg1;
            Object key = this.arg2;
            // Finds where key sits in the composer's slot table and builds a source trace from
            // that point followed by the composer's parent trace.
            TraceComposer composer = lookup.composer;
            SlotStore table = composer.slotTable;
            SlotCursor cursor = table.openReader();
            int group = 0;
            // Looks for the key as a group's object key first, then among that group's slots
            found: {
               foundInGroup: {
                  try {
                     int next;
                     // Groups are scanned in order. A candidate matches when it is the key itself
                     // or a KeyHolder whose key is that same instance, compared by identity and
                     // not equals.
                     search: for (; group < table.groupCount; group = next) {
                        checkSlots: {
                           if (cursor.hasObjectKey(group)) {
                              Object candidate = cursor.objectKey(group);
                              if (candidate != key) {
                                 KeyHolder holder;
                                 if (candidate instanceof KeyHolder) {
                                    holder = (KeyHolder) candidate;
                                 } else {
                                    holder = null;
                                 }

                                 if ((holder != null ? holder.key : null) != key) {
                                    break checkSlots;
                                 }
                              }

                              // A match on the group's object key records a null slot index. The
                              // break skips the slot scan, and the finally still closes the
                              // cursor.
                              location = new SlotLocation(group, null);
                              break foundInGroup;
                           }
                        }

                        int[] groups = cursor.groups;
                        int start = SlotMath.slotStart(groups, group);
                        next = group + 1;
                        // Slot count is the next group's slot start, read from groups[next * 5 +
                        // 4], minus this group's start; the last group uses slotsSize. For example
                        // starts 12 and 15 give 3 slots.
                        int count = (next < cursor.groupsSize ? groups[next * 5 + 4] : cursor.slotsSize) - start;
                        int slot = 0;
                        while (slot < count) {
                           Object candidate = cursor.slotAt(group, slot);
                           if (candidate != key) {
                              KeyHolder holder;
                              if (candidate instanceof KeyHolder) {
                                 holder = (KeyHolder) candidate;
                              } else {
                                 holder = null;
                              }

                              if ((holder != null ? holder.key : null) != key) {
                                 slot++;
                                 continue;
                              }
                           }

                           Integer slotIndex = slot;
                           location = new SlotLocation(group, slotIndex);
                           result = location;
                           break search;
                        }
                     }

                     // Both an exhausted scan and a slot match leave here. A slot match has
                     // already set result, so only an object-key match needs the assignment below.
                     break found;
                  } finally {
                     cursor.close();
                  }
               }

               result = location;
            }

            List list;
            // A non-null result means a location was found. A second reader then collects the
            // trace at that group and slot, and the reader is closed even if collecting throws.
            if (result != null) {
               int foundGroup = location.group;
               Integer foundSlot = location.slot;
               SlotCursor traceCursor = table.openReader();
               ArrayList trace;
               try {
                  trace = SlotTraces.collectTrace(traceCursor, foundGroup, foundSlot);
               } finally {
                  traceCursor.close();
               }

               list = CollectionsKt.plus(trace, composer.parentTrace());
            } else {
               list = EmptyList.INSTANCE;
            }

            // The trace carries the composer's collectingSourceInfo flag as it is at the time of
            // the lookup.
            boolean collecting = composer.collectingSourceInfo;
            return new CompositionTrace(list, collecting);
         }
         case 16: {
            ItemsViewModel model = (ItemsViewModel) this.arg1;
            int position = ((ItemsEventSelect) (ItemsEvent) this.arg2).position;
            Coroutines.launch(ViewModelKt.getViewModelScope(model), null, new ItemsEventJob(model, position, null, 1), 3);
            return Unit.INSTANCE;
         }
         case 17: {
            Context context = (Context) this.arg1;
            String name = (String) this.arg2;
            context.getClass();
            // Builds a path under the application files directory; for example name "settings"
            // gives filesDir/datastore/settings. new File does not create anything on disk.
            File filesDir = context.getApplicationContext().getFilesDir();
            String path = "datastore/".concat(name);
            return new File(filesDir, path);
         }
         case 18: {
            // The lazily supplied position is mapped to screen coordinates, rounded, and returned
            // as a packed offset.
            long position = GeometryUtils.round(((CoordinateMapper) this.arg1).localToScreen((Offset) ((Function0) this.arg2).invoke()));
            return new PackedOffset(position);
         }
         case 19: {
            SelectionHost host = (SelectionHost) this.arg1;
            SelectionItem item = (SelectionItem) this.arg2;
            host.selection.update(item);
            return Unit.INSTANCE;
         }
         case 20:
            ((EntryRegistry) this.arg1).release((RegistryEntry) this.arg2, false);
            return Unit.INSTANCE;
         case 21: {
            EnumCodec codec = (EnumCodec) this.arg1;
            String serialName = (String) this.arg2;
            Enum[] values = codec.values;
            int length = values.length;
            // Builds an enum descriptor sized to the constant count, with one element per constant
            // in the order of codec.values, named by Enum.name() and added with false.
            PluginGeneratedSerialDescriptor descriptor = new EnumTypeDescriptor(length, serialName);
            for (Enum value : values) {
               descriptor.addElement(value.name(), false);
            }

            return descriptor;
         }
         case 22: {
            ((Function1) this.arg1).invoke((Object) this.arg2);
            return Unit.INSTANCE;
         }
         case 23:
            ((Ref.ObjectRef) this.arg1).element = ViewUtils.readLocal((ObserverHost) this.arg2, LocalRegistry.CURRENT);
            return Unit.INSTANCE;
         case 24:
            ((Ref.ObjectRef) this.arg1).element = ((LocalConsumerNode) this.arg2).readCurrent();
            return Unit.INSTANCE;
         case 25:
            ((Ref.ObjectRef) this.arg1).element = ViewUtils.readLocal((Controller) this.arg2, LocalRegistry.CURRENT);
            return Unit.INSTANCE;
         case 26:
            ((EventSink) this.arg1).post((Object) this.arg2);
            return Unit.INSTANCE;
         case 27: {
            Function1 callback = (Function1) this.arg1;
            InputController controller = (InputController) this.arg2;
            // The callback receives an empty string before the controller is dismissed, so it runs
            // even if dismissing throws.
            callback.invoke("");
            InputController.dismiss(controller);
            return Unit.INSTANCE;
         }
         case 28: {
            CallbackHolder holder = (CallbackHolder) this.arg1;
            String value = (String) this.arg2;
            ((Function1) holder.callback).invoke(value);
            return Unit.INSTANCE;
         }
         default: {
            // Hands a new HTTP/2 stream to the session listener. If the listener throws
            // IOException, the failure is logged with the connection name and the stream is closed
            // with PROTOCOL_ERROR; any IOException from closing is ignored.
            Http2Session session = (Http2Session) this.arg1;
            Http2Stream stream = (Http2Stream) this.arg2;
            try {
               if (false) {
                  throw (IOException) null;
               }

               session.listener.onStream(stream);
            } catch (IOException e) {
               LogPlatform platform = LogPlatform.instance;
               LogPlatform.instance.log("Http2Connection.Listener failure for " + session.connectionName, 4, e);
               try {
                  if (false) {
                     throw (IOException) null;
                  }

                  stream.close(ErrorCode.PROTOCOL_ERROR, e);
               } catch (IOException e1) {
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
