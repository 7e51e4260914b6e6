/*
 * The text toolbar state behind ActionModeCallback (foundation's TextActionModeCallbackImpl, private
 * there): the menu session, the content rectangle, and updateMenu that fills the menu from the
 * current context-menu data (false when it has not changed).
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.ui.geometry.Rect

class ActionMenuController(
    @JvmField val session: TextContextMenuSession,
    private val dataBuilder: () -> TextContextMenuData,
    @JvmField val rectProvider: () -> Rect,
) {
    private var previousData: TextContextMenuData? = null

    fun updateMenu(menu: Menu): Boolean {
        val data = dataBuilder()
        if (data == previousData) return false
        menu.clear()
        data.components.forEachIndexed { index, component ->
            if (component is TextContextMenuItem) {
                menu.add(Menu.NONE, index, index, component.label).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                    setOnMenuItemClickListener {
                        component.onClick(session)
                        true
                    }
                }
            }
        }
        previousData = data
        return true
    }
}
