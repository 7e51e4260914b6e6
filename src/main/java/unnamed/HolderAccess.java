/*
 * Java bridge to the Kotlin-internal library members that MultiTypeHolder.kt's copied library code
 * reads (Kotlin cannot reach another module's internal members; Java calls their compiled names).
 */
package unnamed;

import android.os.Bundle;

import androidx.collection.ObjectIntMap;
import androidx.collection.OrderedScatterSet;
import androidx.collection.ScatterMap;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.DelegatingNode;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.savedstate.SavedStateReaderKt;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every method is a static one-line pass-through, so each returns what the library member returns,
 * and the array accessors hand back the object's own backing arrays rather than copies.
 */
public final class HolderAccess {
    private HolderAccess() {
    }

    public static OrderedScatterSet<Object> slotSet(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        return slotIds.getSet();
    }

    public static Object[] elements(OrderedScatterSet<?> set) {
        return set.elements;
    }

    /**
     * elements, nodes and head are read straight from the set's fields; a caller holding these
     * arrays across a change to the set can see stale storage once the set grows and reallocates.
     */
    public static long[] nodes(OrderedScatterSet<?> set) {
        return set.nodes;
    }

    public static int head(OrderedScatterSet<?> set) {
        return set.head;
    }

    /**
     * The index returned addresses the array from intValues; a negative value means the key is
     * absent.
     */
    public static <K> int findKeyIndex(ObjectIntMap<K> map, K key) {
        return map.findKeyIndex(key);
    }

    public static int[] intValues(ObjectIntMap<?> map) {
        return map.values;
    }

    /**
     * keys, values and metadata are parallel arrays indexed by the same slot number.
     */
    public static Object[] keys(ScatterMap<?, ?> map) {
        return map.keys;
    }

    public static Object[] values(ScatterMap<?, ?> map) {
        return map.values;
    }

    public static long[] metadata(ScatterMap<?, ?> map) {
        return map.metadata;
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    /**
     * Returns the snapshot that was current before; keep it with the read observer taken
     * beforehand and pass both, with the same snapshot, to restoreNonObservable to undo the
     * switch.
     */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }

    /**
     * Throws the exception held by a failed kotlin.Result value and returns normally for a
     * success.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui_release();
    }

    public static int aggregateChildKindSet(Modifier.Node node) {
        return node.getAggregateChildKindSet$ui_release();
    }

    /**
     * The next node in the modifier chain, or null at its end.
     */
    public static Modifier.Node child(Modifier.Node node) {
        return node.getChild$ui_release();
    }

    public static Modifier.Node delegate(DelegatingNode node) {
        return node.getDelegate$ui_release();
    }

    public static void keyOrValueNotFoundError(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
    }

    /** What lifecycle's own AutoRecreated component does on recreation (re-attach view models' handles). */
    public static void onRecreated(SavedStateRegistryOwner owner) {
        new LegacySavedStateHandleController.OnRecreation().onRecreated(owner);
    }
}
