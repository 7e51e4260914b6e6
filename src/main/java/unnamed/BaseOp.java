/*
 * Base of the project's own copies of Compose change-list operations (the real sealed Operation
 * cannot be extended from Java): the int and object argument counts, built with the
 * mask of the counts left at their default 0, and execute over the real argument types.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public abstract class BaseOp {
    public final int ints;
    public final int objects;

    public BaseOp(int ints, int objects, int defaultsMask) {
        this.ints = (defaultsMask & 1) != 0 ? 0 : ints;
        this.objects = (defaultsMask & 2) != 0 ? 0 : objects;
    }

    public abstract void execute(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext);
}
