/*
 * navigation-compose's DialogNavigator as DownloadCacheTask 2 (the dialog host's transition effect)
 * reads it: getInfo().selectedApps.items is the dialog back stack and getInfo().remove(entry) marks
 * an entry's transition complete. The navigator's own state getter is protected, so this goes
 * through the module's internal members.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class CacheData {
    public final DialogNavigator navigator;

    public CacheData(DialogNavigator navigator) {
        this.navigator = navigator;
    }

    public Info getInfo() {
        return new Info(this.navigator);
    }

    /** The navigator's state as the effect uses it. */
    public static final class Info {
        public final DialogNavigator navigator;
        public final BackStack selectedApps;

        Info(DialogNavigator navigator) {
            this.navigator = navigator;
            this.selectedApps = new BackStack(navigator.getBackStack$navigation_compose_release());
        }

        public void remove(NavBackStackEntry entry) {
            this.navigator.onTransitionComplete$navigation_compose_release(entry);
        }
    }

    /** The dialog entries on the back stack. */
    public static final class BackStack {
        public final StateFlow<List<NavBackStackEntry>> items;

        BackStack(StateFlow<List<NavBackStackEntry>> items) {
            this.items = items;
        }
    }
}
