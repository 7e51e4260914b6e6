/*
 * Packs many unrelated no-argument actions into one function object. stateIndex picks a branch of
 * invoke, which casts the receiver inherited from FunctionBase to the type that branch needs. The
 * branches reset a store, flush pending work, submit text once, update aggregate-state listeners
 * after a tree change, launch loads and scrolls in a view-model scope, set flags, emit permission
 * decisions, register observers, and clear a web view pool along with its queue. Every branch
 * except 1 and 4 returns Unit.INSTANCE.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchInvoker extends FunctionBase implements Function0 {
    /**
     * Fixed at construction: values 0 to 17 each have their own branch, and any other value clears
     * the service registry's web views and queue.
     */
    public final int stateIndex;

    public SwitchInvoker(int arity, Object arg, Class owner, String inputExceptionCode, String responseString, int flags, int extraFlags, int stateIndex) {
        // Every argument except stateIndex is passed to FunctionBase as it is.
        super(arity, arg, owner, inputExceptionCode, responseString, flags, extraFlags);
        this.stateIndex = stateIndex;
    }

    @Override // unnamed.ActionCompletion
    public final Object invoke() {
        switch (this.stateIndex) {
            case 0:
                ((ReducerHost) this.receiver).store.dispatch(Reducers.RESET);
                return Unit.INSTANCE;
            case 1:
                return ((PendingFlusher) this.receiver).flushPending();
            case 2: {
                // Submits the current text only when it has not yet been sent and passes
                // validation. The sent flag is set before the launch, so a second call, even
                // before the coroutine runs, does nothing.
                TextInputViewModel textInputViewModel = (TextInputViewModel) this.receiver;
                String text = (String) textInputViewModel.textState.getValue();
                MutableFlag flag = textInputViewModel.sentState;
                if (!(Boolean) flag.getValue() && TextValidator.isValid(text)) {
                    flag.updateState(null, Boolean.TRUE);
                    Coroutines.launch(ViewModelKt.getViewModelScope(textInputViewModel), null, new SubmitAction(textInputViewModel, text, null, 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Branch 3 tells listeners which aggregate state applies after a tree change.
                // Listeners found on the path up from the head node get a state, any left in
                // exitSet get Inactive, and both tracking sets are then cleared.
                ChildTracker childTracker = (ChildTracker) this.receiver;
                MutableScatterSet enterSet = childTracker.enterSet;
                MutableScatterSet exitSet = childTracker.exitSet;
                NodeOwner owner = childTracker.owner;
                TargetNode start = owner.head();
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                // With no head node, every listener still in exitSet is marked Inactive.
                if (start == null) {
                    // Scan the set's metadata groups and notify every occupied slot.
                    Object[] elements = exitSet.elements;
                    // Each long holds eight one-byte slot markers; a low byte below 128 marks an
                    // occupied slot, whose element sits at the group index times 8 plus the slot.
                    long[] metadata = exitSet.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for every group but the last, where group equals lastGroup
                                // and the expression gives 7; the loop stops after that group.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((AggregateListener) elements[(group << 3) + slot]).onAggregateChanged(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (start.isAttached) {
                    // A head that was also entered refreshes its aggregate before its state is
                    // read.
                    if (enterSet.contains(start)) {
                        start.refreshAggregate();
                    }
                    FocusStateImpl state = start.getAggregateState();
                    if (!start.node.isAttached) {
                        CheckFailures.failState("visitAncestors called on an unattached node");
                    }
                    NodeLink link = start.node;
                    LayoutTreeNode parent = NodeUtils.requireLayoutNode(start);
                    int markedLinks = 0;
                    // Walks from the head's link up through each ancestor layout node; a layout
                    // node whose chain head has none of the 0x1400 kind bits is skipped without
                    // visiting its links.
                    while (parent != null) {
                        if ((parent.nodes.head.aggregateKindSet & 0x1400) != 0) {
                            for (; link != null; link = link.parent) {
                                int kindSet = link.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    // markedLinks counts the links with the 0x400 bit seen so far on the
                                    // way up; listeners reached after more than one such link get
                                    // ActiveParent instead of the head's own state.
                                    if ((kindSet & 0x400) != 0) {
                                        markedLinks++;
                                    }
                                    if (link instanceof AggregateListener && exitSet.contains(link)) {
                                        if (markedLinks <= 1) {
                                            ((AggregateListener) link).onAggregateChanged(state);
                                        } else {
                                            ((AggregateListener) link).onAggregateChanged(FocusStateImpl.ActiveParent);
                                        }
                                        // Removing the notified listener stops the final scan from
                                        // also sending it Inactive.
                                        exitSet.remove(link);
                                    }
                                }
                            }
                        }
                        parent = parent.parentNode();
                        if (parent != null) {
                            LinkChain nodes = parent.nodes;
                            if (nodes != null) {
                                // The walk continues from the tail of the parent's chain; a parent
                                // with no chain, or no parent at all, sets link to null, and then
                                // only the parent check moves the walk on.
                                link = nodes.tail;
                                continue;
                            }
                        }
                        link = null;
                    }
                    // Listeners not met on the walk remain in exitSet and get Inactive here,
                    // through the same group scan as above.
                    Object[] elements = exitSet.elements;
                    long[] metadata = exitSet.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((AggregateListener) elements[(group << 3) + slot]).onAggregateChanged(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The owner is reset when there is no head, or when its root has ended up
                // Inactive.
                if (owner.head() == null || owner.root.getAggregateState() == inactive) {
                    owner.reset();
                }
                // Clearing both sets and the dirty flag marks the change as handled, so a later
                // call starts from empty sets.
                enterSet.clear();
                exitSet.clear();
                childTracker.dirty = false;
                return Unit.INSTANCE;
            }
            case 4:
                return TargetNode.of(((NodeProvider) this.receiver).node);
            case 5: {
                ScrollController scrollController = (ScrollController) this.receiver;
                scrollController.getClass();
                // Launches a scroll action in the controller's view-model scope; the getClass call
                // above throws NullPointerException for a null receiver.
                Coroutines.launch(ViewModelKt.getViewModelScope(scrollController), null, new ScrollAction(scrollController, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 6:
                ((MutableState) this.receiver).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ((MutableState) this.receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 9:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 10:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 11:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 12: {
                PermissionResultSink permissionState = (PermissionState) this.receiver;
                permissionState.getClass();
                // Branches 12 and 13 emit Allow and Deny respectively on the same state type that
                // branch 14 resets.
                permissionState.emit(PermissionDecision.Allow);
                return Unit.INSTANCE;
            }
            case 13: {
                PermissionResultSink permissionState = (PermissionState) this.receiver;
                permissionState.getClass();
                permissionState.emit(PermissionDecision.Deny);
                return Unit.INSTANCE;
            }
            case 14:
                ((PermissionState) this.receiver).reset();
                return Unit.INSTANCE;
            case 15: {
                FlowStateHolder flowStateHolder = (FlowStateHolder) this.receiver;
                // A load is launched only while the loading state reads false; calls made while it
                // reads true are ignored.
                if (!((Boolean) flowStateHolder.loading.getValue()).booleanValue()) {
                    Coroutines.launch(ViewModelKt.getViewModelScope(flowStateHolder), null, new LoadAction(flowStateHolder, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CacheViewModel observer = (CacheViewModel) this.receiver;
                observer.getClass();
                // Branches 16 and 17 register the same kind of action for PrimaryEvent and
                // SecondaryEvent, and differ only in the last constructor argument, 1 against 0.
                ObserveAction action = new ObserveAction(observer, null, 1);
                observer.observe(PrimaryEvent.INSTANCE, action);
                return Unit.INSTANCE;
            }
            case 17: {
                CacheViewModel observer2 = (CacheViewModel) this.receiver;
                observer2.getClass();
                ObserveAction action2 = new ObserveAction(observer2, null, 0);
                observer2.observe(SecondaryEvent.INSTANCE, action2);
                return Unit.INSTANCE;
            }
            default: {
                // Clears both halves of the registry's service pair, the web view pool first and
                // then the queue.
                ServicePair servicePair = ((ServiceRegistry) this.receiver).pair;
                ((WebViewPool) servicePair.webViews).clear();
                ((QueueStore) servicePair.queue).clear();
                return Unit.INSTANCE;
            }
        }
    }
}
