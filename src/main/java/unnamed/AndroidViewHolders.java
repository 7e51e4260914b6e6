/*
 * ui's requireViewFactoryHolder(layoutNode) (private in AndroidView.android.kt): the ViewFactoryHolder an
 * AndroidView's layout node hosts, for the updater setters.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class AndroidViewHolders {
    private AndroidViewHolders() {
    }

    public static ViewFactoryHolder requireViewFactoryHolder(LayoutNode node) {
        AndroidViewHolder holder = node.getInteropViewFactoryHolder$ui_release();
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (ViewFactoryHolder) holder;
    }
}
