/*
 * The NavHostController navigation-compose's rememberNavController() makes: a controller with the Compose graph,
 * screen and dialog navigators added (createNavController is private there). It is a NavigationController,
 * so DispatchingLambda 14 (the saver's restore) can write the saved state it reads.
 */
package unnamed;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public final class NavControllers {
    private NavControllers() {
    }

    public static NavigationController create(Context context) {
        NavigationController controller = new NavigationController(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
