/*
 * The NavHostController NavControllers.create makes. DispatchingLambda 14 (the controller saver's
 * restore) writes the saved state into core and deepLinkHandled; it is handed to the controller
 * (restoreState) when the graph is set, the moment NavController itself applies restored state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

public class NavigationController extends NavHostController {
    public final Context context;
    public final NavigationCore core = new NavigationCore();
    public boolean deepLinkHandled;

    public NavigationController(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        Bundle saved = this.core.toBundle(this.deepLinkHandled);
        if (saved != null) {
            this.core.clear();
            this.deepLinkHandled = false;
            restoreState(saved);
        }
        super.setGraph(graph, startDestinationArgs);
    }
}
