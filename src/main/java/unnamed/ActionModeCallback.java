/*
 * Adapts ActionMenuController to the floating action mode callbacks. Menus are filled by
 * updateMenu, the content rectangle comes from rectProvider, and destroying the mode closes the
 * controller's session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionMenuController actionHandler;

    public ActionModeCallback(ActionMenuController actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.actionHandler.getClass();
        // Always reports the click as not handled.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.actionHandler.updateMenu(menu);
        // Returning false for an empty menu stops the action mode from starting.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.actionHandler.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        androidx.compose.ui.geometry.Rect contentRect = (androidx.compose.ui.geometry.Rect) this.actionHandler.rectProvider.invoke();
        // Each float edge is rounded to the nearest int, e.g. 10.4 to 10 and 10.5 to 11.
        outRect.set(
            Math.round(contentRect.getLeft()),
            Math.round(contentRect.getTop()),
            Math.round(contentRect.getRight()),
            Math.round(contentRect.getBottom())
        );
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.actionHandler.updateMenu(menu);
    }
}
