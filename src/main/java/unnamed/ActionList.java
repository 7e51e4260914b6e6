/*
 * Collects Action objects for one node, each built from the owner's current exchange and options.
 */
package unnamed;

import java.util.ArrayList;
import okhttp3.internal.connection.Exchange;

public final class ActionList {
    public final ActionSource owner;
    public final int node;
    public final ArrayList actions;

    public ActionList(ActionSource owner, int node) {
        this.owner = owner;
        this.node = node;
        this.actions = new ArrayList<>();
    }

    public final void addAction(int i) {
        ActionSource actionSource = this.owner;
        Exchange exchange = actionSource.exchange;
        // Without an exchange the call is ignored, so the list can stay empty.
        if (exchange == null) {
            return;
        }
        ActionOptions actionCollector = actionSource.options;
        // Each action shares the owner's options object at the time of the call.
        Action action = new Action(exchange, i, actionCollector, null);
        this.actions.add(action);
    }
}
