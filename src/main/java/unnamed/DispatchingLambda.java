/*
 * Packs many unrelated one-argument callbacks into one Function1. The kind chosen at construction
 * picks a branch of invoke, and that branch casts target and the argument p to the types it needs,
 * so a mismatched pair fails with a ClassCastException only when invoked. The branches remove a
 * connection from a pool and turn a drag delta into a layout shift for grid and list states.
 * Others copy or merge list snapshots, rebuild a navigation controller from a saved Bundle, shut
 * down a recomposer, and clamp an integer offset while carrying its fraction. Most branches act
 * for their side effects and return Unit.INSTANCE; the rest return the value they compute.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 each have their own case, and any other value
     * falls to the offset-clamping default branch.
     */
    public final int kind;
    /**
     * The object each branch acts on; its required type depends on kind, and only branch 9 accepts
     * a null target, treating it as a validator that passes every value.
     */
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                // The connection's handle is closed and the reference cleared first, so the
                // connection no longer points at a closed handle whether or not the pool holds it.
                ConnectionPool pool = (ConnectionPool) this.target;
                Connection connection = (Connection) p;
                ConnectionHandle handle = connection.handle;
                if (handle != null) {
                    handle.closeConnection();
                    connection.handle = null;
                }
                MutableVector connections = pool.connections;
                Object[] content = connections.content;
                int size = connections.getSize();
                // A linear search by equality for the first matching slot; index ends at -1 when
                // the connection is not in the vector, and then nothing is removed.
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(content[index], connection)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    connections.removeAt(index);
                }
                // The idle listener fires whenever the vector is empty after this step, including
                // when the connection was never in it and the pool was already empty.
                if (connections.getSize() == 0) {
                    pool.idleListener.notifyIdle();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Disposer disposer = (Disposer) this.target;
                Disposer.release(disposer);
                return Unit.INSTANCE;
            }
            case 2:
                ((PermissionRequest2) this.target).emit((Map) p);
                return Unit.INSTANCE;
            case 3: return ((Function1) this.target).invoke((Integer) p);
            case 4: {
                // Branch 4 turns a drag delta into a grid layout shift and returns how much of it
                // was used; p is negated on entry and the result negated on return, so the caller
                // keeps its own sign convention.
                DragState state = (DragState) this.target;
                float consumed = 0.0F;
                float distance = -(Float) p;
                // A direction the state cannot scroll consumes nothing and returns zero; for
                // example, distance 5 with canScrollBackward false skips the whole block.
                if ((!(distance < 0.0F) || state.canScrollForward()) && (!(distance > 0.0F) || state.canScrollBackward())) {
                    // A pendingScroll beyond half a pixel on entry is reported through
                    // StateChecks.fail; this branch itself never leaves more than half a pixel
                    // behind, since larger leftovers are zeroed at the end.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        CheckFailures.failState("entered drag with non-zero pending scroll");
                    }
                    // Deltas collect in pendingScroll until they pass half a pixel: a pending 0
                    // plus distance 0.3 stays below, no layout is touched, and the 0.3 is still
                    // reported as consumed while it waits for later deltas.
                    if (Math.abs(state.pendingScroll += distance) > 0.5F) {
                        float before = state.pendingScroll;
                        // Only the rounded whole part is shifted, so a pending 2.6 moves the
                        // snapshot by 3.
                        int delta = MathKt.roundToInt(before);
                        GridLayoutSnapshot scrolled = ((GridLayoutSnapshot) state.layoutState.getValue()).shiftedBy(delta, !state.hasLookahead);
                        if (scrolled != null) {
                            GridLayoutSnapshot approach = state.approachLayout;
                            // When an approach layout exists it must shift by the same delta; if
                            // it cannot, the main shift is dropped too, so the main layout is not
                            // moved without it.
                            if (approach != null) {
                                GridLayoutSnapshot shiftedApproach = approach.shiftedBy(delta, true);
                                if (shiftedApproach != null) {
                                    state.approachLayout = shiftedApproach;
                                } else {
                                    scrolled = null;
                                }
                            }
                        }
                        // A successful shift is applied and placement invalidated; otherwise a
                        // remeasure is forced and listeners get the current layout. In both cases
                        // notifyScroll receives before minus pendingScroll, the change in the
                        // pending value during this step.
                        if (scrolled != null) {
                            state.applyLayout(scrolled, state.hasLookahead, true);
                            state.placementInvalidator.setValue(Unit.INSTANCE);
                            state.notifyScroll(before - state.pendingScroll, scrolled);
                        } else {
                            Remeasurement remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            state.notifyScroll(before - state.pendingScroll, state.currentLayout());
                        }
                    }
                    // Whatever could not be applied stays unconsumed.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        // Example: distance 10.3 with 4.0 still pending after the apply gives
                        // consumed 6.3, returned as -6.3. The leftover is dropped, not carried
                        // into the next call.
                        distance -= state.pendingScroll;
                        state.pendingScroll = 0.0F;
                    }
                    consumed = distance;
                }
                return -consumed;
            }
            case 5: return new DisposeHandle(7, (AutoCloseable) this.target);
            case 6: return new DisposeHandle(9, (DisposableHandle) this.target);
            case 7: {
                Scroller scroller = (Scroller) this.target;
                return scroller.scrollTo((Integer) p, scroller.config);
            }
            case 8: {
                // Follows the same scheme as branch 4 for a list state, but rounds the delta with
                // Math.round and sets scrollStarted once the direction check lets the scroll
                // through.
                FlingState state = (FlingState) this.target;
                float consumed = 0.0F;
                float distance = -(Float) p;
                if ((!(distance < 0.0F) || state.canScrollForward()) && (!(distance > 0.0F) || state.canScrollBackward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        CheckFailures.failState("entered drag with non-zero pending scroll");
                    }
                    state.scrollStarted = true;
                    if (Math.abs(state.pendingScroll += distance) > 0.5F) {
                        float before = state.pendingScroll;
                        int delta = Math.round(before);
                        ListLayoutSnapshot scrolled = ((ListLayoutSnapshot) state.layoutState.getValue()).shiftedBy(delta, !state.hasLookahead);
                        if (scrolled != null) {
                            ListLayoutSnapshot approach = state.approachLayout;
                            if (approach != null) {
                                ListLayoutSnapshot shiftedApproach = approach.shiftedBy(delta, true);
                                if (shiftedApproach != null) {
                                    state.approachLayout = shiftedApproach;
                                } else {
                                    scrolled = null;
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyLayout(scrolled, state.hasLookahead, true);
                            state.placementInvalidator.setValue(Unit.INSTANCE);
                            state.notifyScroll(before - state.pendingScroll, scrolled);
                        } else {
                            Remeasurement remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            state.notifyScroll(before - state.pendingScroll, state.currentLayout());
                        }
                    }
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        distance -= state.pendingScroll;
                        state.pendingScroll = 0.0F;
                    }
                    consumed = distance;
                }
                return -consumed;
            }
            case 9: {
                // A null validator accepts every value; otherwise the validator's own result is
                // returned.
                Function1 validator = (Function1) this.target;
                return validator != null ? validator.invoke(p) : true;
            }
            case 10: {
                Object transformer = (Object) this.target;
                Snapshot snapshot = (Snapshot) p;
                // The comparison is by identity: a snapshot already built with this transformer is
                // returned unchanged, so repeated calls do not copy its items again.
                if (snapshot.transformer != transformer) {
                    Iterable items = snapshot.items;
                    // The capacity is the item count when sizeOrDefault can get one, and 10
                    // otherwise.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Object item : items) {
                        // Every entry is copied rather than reused, and the rebuilt snapshot is
                        // built with this transformer and EmptyValue.INSTANCE.
                        list.add(ListEntry.copy((ListEntry) item, null, null, 0L, null, 255));
                    }
                    snapshot = Snapshot.copy(snapshot, list, null, transformer, EmptyValue.INSTANCE, 2);
                }
                return snapshot;
            }
            case 11: return ((Function1) this.target).invoke((Integer) p);
            case 12: {
                // Shows the dialog at once and returns a handle around it for the caller to
                // dispose later.
                Dialog dialog = (Dialog) this.target;
                dialog.show();
                return new DisposeHandle(10, dialog);
            }
            case 13:
                ((Mutex) this.target).unlock(null);
                return Unit.INSTANCE;
            case 14: {
                // Branch 14 creates a navigation controller. When a saved Bundle is given, it also
                // restores the navigator state, back stack, saved back stacks and deep-link flag
                // from it; a null Bundle yields a fresh controller.
                Context context = (Context) this.target;
                Bundle bundle = (Bundle) p;
                NavigationController controller = NavControllers.create(context);
                if (bundle != null) {
                    // The controller context's class loader is installed before any read, so
                    // parcelables inside the bundle are resolved with that loader.
                    bundle.setClassLoader(controller.context.getClassLoader());
                }
                NavigationCore core = controller.core;
                LinkedHashMap backStackStates = core.backStackStates;
                if (bundle != null) {
                    Bundle navigatorState;
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                        // A key that is present but holds null is reported through keyNotFound;
                        // the throw null after it raises a NullPointerException if that call ever
                        // returns.
                        if (navigatorState == null) {
                            MissingValues.keyNotFound("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    core.navigatorStateToRestore = navigatorState;
                    // A missing key leaves backStackToRestore null; a present key is read as a
                    // parcelable list and copied into a Bundle array.
                    core.backStackToRestore = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) Helpers.getParcelableList("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // Cleared before restoring, so states from an earlier restore do not mix with
                    // the ones in this bundle.
                    backStackStates.clear();
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        // destIds and ids are paired by position, so ids needs at least as many
                        // entries as destIds.
                        int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            MissingValues.keyNotFound("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (ids == null) {
                            MissingValues.keyNotFound("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // Example: destIds 5 and 7 with ids "a" and an empty id map 5 to "a" and 7
                        // to null.
                        for (int destId : destIds) {
                            // An empty id is stored for destinations without a saved back stack.
                            core.backStackMap.put(destId,
                                    !Intrinsics.areEqual(ids.get(index), "") ? (String) ids.get(index) : null);
                            index++;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            MissingValues.keyNotFound("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        int size = stateIds.size();
                        for (int index = 0; index < size; index++) {
                            String id = stateIds.get(index);
                            // Each listed id keeps its entries under the backStackStates key
                            // followed by a colon and the id; an id without such a key is skipped
                            // and gets no deque.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                ArrayList saved = Helpers.getParcelableList("android-support-nav:controller:backStackStates:" + id, bundle);
                                // The deque is sized to the saved list and filled in saved order,
                                // so the first saved bundle stays at the front.
                                ArrayDeque deque = new ArrayDeque(saved.size());
                                int savedSize = saved.size();
                                for (int savedIndex = 0; savedIndex < savedSize; savedIndex++) {
                                    deque.addLast(new SavedEntryState((Bundle) saved.get(savedIndex)));
                                }
                                backStackStates.put(id, deque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkHandled;
                    // Reading with both defaults tells a missing key apart from a stored false.
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = null;
                    } else {
                        deepLinkHandled = handled;
                    }
                    // The field ends false both for a missing key and for a stored false; only a
                    // stored true sets it.
                    controller.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                }
                return controller;
            }
            case 15: {
                // Branch 15 resolves the event's destination through the router; a null
                // destination, or one the router cannot resolve, gives a null result.
                EntryRouter router = (EntryRouter) this.target;
                NavEvent event = (NavEvent) p;
                Destination destination = event.destination;
                if (destination == null) {
                    destination = null;
                }
                Object entry = null;
                if (destination != null) {
                    event.arguments();
                    Destination resolved = router.navigate(destination);
                    if (resolved != null) {
                        // When the router returns an equal destination, the incoming event itself
                        // is the entry. Otherwise a new entry is created for the resolved
                        // destination, with its default arguments added to the event's arguments.
                        if (resolved.equals(destination)) {
                            entry = event;
                        } else {
                            entry = router.navigatorState().createEntry(resolved, resolved.addDefaultArguments(event.arguments()));
                        }
                    }
                }
                return entry;
            }
            case 16:
                ((UsageReporter) this.target).trackEvent((EventInfo) p);
                // Reports success once send returns.
                return Boolean.TRUE;
            case 17: {
                ListHolder holder = (ListHolder) this.target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p;
                List annotations = holder.annotations;
                builder.setAnnotations(annotations);
                return Unit.INSTANCE;
            }
            case 18: {
                // Returns the located offering only when it is available; a missing offering and
                // an unavailable one both give null.
                ServiceConfig offering = ((ServiceCatalog) this.target).find(((ServiceRequest) p).key);
                return offering != null && offering.isAvailable() ? offering : null;
            }
            case 19: {
                View view = (View) this.target;
                // Detaches the view from its current ViewGroup parent, if it has one, so the
                // returned view can be added to another parent; a parent that is not a ViewGroup
                // is left as it is.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return view;
            }
            case 20: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                int index = (Integer) p;
                // Builds a label such as "id: Int" from the element's name at the given index and
                // the serial name of that element's descriptor.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 21: {
                TouchHandler handler = (TouchHandler) this.target;
                MotionEvent event = (MotionEvent) p;
                ((View) handler.hostView()).dispatchTouchEvent(event);
                return Unit.INSTANCE;
            }
            case 22: {
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p;
                // Describes a polymorphic value as two elements: a string "type", and a "value"
                // whose serial name wraps the base type's simple name, for example
                // Polymorphic<Shape> after the kotlinx.serialization prefix. The annotations are
                // then set to the empty holder.
                Descriptor.element(builder, "type", StringDescriptor.INSTANCE);
                Descriptor.element(builder, "value", Helpers.buildDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">", SerialKinds.VALUE, new SerialDescriptor[0]));
                builder.setAnnotations(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                ProgressHolder holder = (ProgressHolder) this.target;
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) p;
                // A progress of zero or less sets no range; otherwise the range is built from the
                // current progress and an upper bound of 1.0.
                if (holder.progress() > 0.0F) {
                    ProgressBarRangeInfo range = new ProgressBarRangeInfo(holder.progress(), new UpperBound(1.0F), 0);
                    SemanticsPropertyKey key = SemanticsKeys.PROGRESS_RANGE;
                    builder.set(key, range);
                }
                return Unit.INSTANCE;
            }
            case 24:
                ((Sender) this.target).send(p);
                return Unit.INSTANCE;
            case 25: {
                RecomposerCore recomposer = (RecomposerCore) this.target;
                Throwable cause = (Throwable) p;
                // The cause is wrapped in a CancellationException, which becomes the reason given
                // to the runner job or, when no job exists, the stored closeCause.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Holding the lock makes the state change, the job cancellation and the closeCause
                // write one step for any other code that holds the same lock.
                synchronized (recomposer.lock) {
                    Job job = recomposer.runnerJob;
                    if (job != null) {
                        // With a running job, the state first moves to ShuttingDown, then the job
                        // is cancelled, the pending continuation is dropped, and a completion
                        // handler built from the recomposer and the cause is registered to run
                        // when the job finishes.
                        recomposer.state.updateState(null, Recomposer.State.ShuttingDown);
                        job.cancel(cancellation);
                        recomposer.pendingContinuation = null;
                        job.invokeOnCompletion(new LambdaDispatcher(17, recomposer, cause));
                    } else {
                        // With no job there is nothing to wait for, so the cause is recorded and
                        // the state goes straight to ShutDown.
                        recomposer.closeCause = cancellation;
                        recomposer.state.updateState(null, Recomposer.State.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26:
                ((ConnectionHandle) this.target).process((Message) p);
                return Unit.INSTANCE;
            case 27: {
                Merger merger = (Merger) this.target;
                Snapshot snapshot = (Snapshot) p;
                List items = snapshot.items;
                // The ids already in the snapshot decide which pinned entries are missing from it.
                HashSet ids = new HashSet<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ids.add(((ListEntry) iterator.next()).id);
                }
                ArrayList merged = new ArrayList<>(items);
                // Pinned entries are sorted before insertion, so each insert sees the list as
                // grown by the earlier ones, and later positions shift accordingly.
                Iterable sorted = CollectionsKt.sortedWith(merger.pinnedEntries, new ComparatorDispatcher(12));
                ArrayList missing = new ArrayList<>();
                for (Object candidate : sorted) {
                    if (!ids.contains(((ListEntry) ((IndexedEntry) candidate).value).id)) {
                        missing.add(candidate);
                    }
                }
                // Pinned entries absent from the snapshot go back to their position, capped at the end.
                int size = missing.size();
                for (int index = 0; index < size; index++) {
                    IndexedEntry pinned = (IndexedEntry) missing.get(index);
                    int position = pinned.index;
                    ListEntry entry = (ListEntry) pinned.value;
                    int currentSize = merged.size();
                    // Example: with three merged entries, a pinned entry at index 5 is added at
                    // index 3 instead of throwing IndexOutOfBoundsException.
                    if (position > currentSize) {
                        position = currentSize;
                    }
                    merged.add(position, entry);
                }
                String title = merger.title;
                // A non-null merger title replaces the snapshot's title; a null one keeps the
                // snapshot's own.
                return Snapshot.copy(snapshot, merged, title == null ? snapshot.title : title, null, null, 12);
            }
            case 28: {
                // Works like branch 9 but reads the validator from a holder, and that holder must
                // itself be non-null.
                Function1 validator = ((ValidatorHolder) this.target).validator;
                return validator != null ? validator.invoke(p) : true;
            }
            default: {
                // The default branch moves an integer offset by a float delta, clamped between
                // zero and the max state's value.
                OffsetState state = (OffsetState) this.target;
                float delta = (Float) p;
                MutableIntState valueState = state.valueState;
                // The accumulator carries the fraction left by earlier calls. Example: value 10,
                // max 12, delta 3.4 and accumulator 0 give requested 13.4, clamped to 12, applied
                // 2, so the value becomes 12 and 2 is returned instead of 3.4.
                float requested = valueState.getIntValue() + delta + state.accumulator;
                float clamped = RangesKt.coerceIn(requested, 0.0F, state.maxState.getIntValue());
                int withinRange = requested == clamped ? 1 : 0;
                float applied = clamped - valueState.getIntValue();
                // Example: value 10, delta 0.6 and accumulator 0 stay in range; applied 0.6 rounds
                // to 1, the value becomes 11, and an accumulator of -0.4 pulls the next request
                // back.
                int rounded = Math.round(applied);
                valueState.setIntValue(valueState.getIntValue() + rounded);
                // Keep the fractional rest for the next delta.
                state.accumulator = applied - rounded;
                // An in-range request reports the whole delta as consumed; a clamped one reports
                // only the movement that fit.
                return withinRange == 0 ? applied : delta;
            }
        }
    }

    public DispatchingLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }
}
