/*
 * Keeps the value and change set for at most one subscription, staging them in pending fields and
 * publishing them to the current fields under lock in applyPending. The constructor registers a
 * global snapshot write observer, and dispose later releases it through the stored handle. flowFor
 * binds the single subscription and always hands out the same flow callback, while reset and
 * dispose clear the state.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.SendChannel;

public final class SingleSubscriptionFlowManager extends SnapshotManager {
    public Object currentValue;
    public SendChannel subscription;
    public MutableScatterSet currentChanges;
    public final ManagerLambda flow = new ManagerLambda(7, this);
    public Object pendingValue;
    public MutableScatterSet pendingChanges;
    public final ObserverHandle observerHandle;

    public SingleSubscriptionFlowManager() {
        super(2);
        WriteObserverLambda writeObserver = new WriteObserverLambda(1, this);
        // The global snapshot is advanced before the observer is added. The observer list is then
        // replaced with a new list under Snapshots.lock, so concurrent registrations go through
        // one lock.
        Snapshots.advanceGlobal(Snapshots.globalSnapshot);
        synchronized (Snapshots.lock) {
            Snapshots.globalWriteObservers = CollectionsKt.plus(Snapshots.globalWriteObservers, writeObserver);
        }
        this.observerHandle = new ObserverHandle(writeObserver);
    }

    @Override // unnamed.SnapshotManager
    public final void clearPending(SendChannel subscription) {
        this.pendingValue = null;
        this.pendingChanges = null;
    }

    @Override // unnamed.SnapshotManager
    public final void applyPending() {
        synchronized (this.lock) {
            this.currentValue = this.pendingValue;
            if (this.pendingChanges == null) {
                this.currentChanges = null;
            } else {
                // When no current set exists yet, a fresh ChangeSet is created. After the swap,
                // pendingChanges is therefore non-null in this branch and can be refilled.
                if (this.currentChanges == null) {
                    MutableScatterSet empty = ChangeSets.EMPTY;
                    this.currentChanges = new MutableScatterSet();
                }
                // swap the pending and current change sets so the old set can be reused
                MutableScatterSet previous = this.currentChanges;
                this.currentChanges = this.pendingChanges;
                this.pendingChanges = previous;
            }
        }
    }

    @Override // unnamed.SnapshotManager
    public final void dispose() {
        this.observerHandle.dispose();
        this.pendingValue = null;
        this.pendingChanges = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.currentValue = null;
            this.currentChanges = null;
        }
    }

    @Override // unnamed.SnapshotManager
    public final Function1 flowFor(SendChannel subscription) {
        SendChannel current = this.subscription;
        // A second, different subscription is reported through Preconditions.fail. Passing the
        // same one again, or any one after reset, is accepted.
        if (current != null && !current.equals(subscription)) {
            CheckFailures.failState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.flow;
    }

    @Override // unnamed.SnapshotManager
    public final void reset(SendChannel scope) {
        this.subscription = null;
        this.pendingValue = null;
        this.pendingChanges = null;
        // With the pending fields already nulled, applyPending sets both currentValue and
        // currentChanges to null.
        applyPending();
    }
}
