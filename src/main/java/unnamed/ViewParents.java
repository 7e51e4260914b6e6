/*
 * androidx.core's View.getParentOrViewTreeDisjointParent for Java callers that walk up a view tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.core.viewtree.ViewTree;

public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent parentOf(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
