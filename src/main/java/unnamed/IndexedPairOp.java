/*
 * Forwards the first two argument values to the target's accept method, and a shared default
 * instance is built from the parameters 2, 0 and 2.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class IndexedPairOp extends BaseOp {

    public static final IndexedPairOp DEFAULT = new IndexedPairOp(2, 0, 2);

    public IndexedPairOp(int majorBits, int minorBits, int exponentBits) {
        super(majorBits, minorBits, exponentBits);
    }

    @Override
    public final void execute(OperationArgContainer state, Applier state2, SlotWriter context, RememberManager options, OperationErrorContext result) {
        state2.remove(state.getInt(0), state.getInt(1));
    }
}
