/*
 * AccessibilityActionCompat in the (action, id, label, command) shape the code builds: a new action for the id.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class NodeAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public NodeAction(Object action, int id, CharSequence label, AccessibilityViewCommand command) {
        super(id, label, command);
    }
}
