/*
 * The read lambdas that ConfigActionFunction's focus nodes run under observeReads (kinds 23 and 25): each reads the
 * node's LocalPinnableContainer and leaves a pin on it (not yet taken) in the ref, or null when there is none.
 */
package unnamed;

import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ActionCallback implements Function0<Unit> {
    public final int kind;
    public final Ref.ObjectRef ref;
    public final CompositionLocalConsumerModifierNode node;

    public ActionCallback(int kind, Ref.ObjectRef ref, CompositionLocalConsumerModifierNode node) {
        this.kind = kind;
        this.ref = ref;
        this.node = node;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 23:
            case 25: {
                PinnableContainer container = CompositionLocalConsumerModifierNodeKt.currentValueOf(node,
                        PinnableContainerKt.getLocalPinnableContainer());
                ref.element = container != null ? new Disposable(container) : null;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionCallback kind " + kind);
        }
    }
}
