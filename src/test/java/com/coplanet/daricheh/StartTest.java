/*
 * Checks under Robolectric that the application is App and that starting the main screen leaves
 * the activity resumed, with a compose root whose texts include four section labels.
 */
package com.coplanet.daricheh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import org.robolectric.RuntimeEnvironment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        Screen.server();
    }

    @Test
    public void startLaunchesMainActivityWithItsRootContent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Screen screen = Screen.start();
        assertEquals(Lifecycle.State.RESUMED, screen.activity.getLifecycle().getCurrentState());
        assertNotNull("compose root", screen.root);
        // The failure message prints every text that was read, so a missing label shows what
        // appeared instead.
        assertTrue(screen.texts.toString(), screen.texts.containsAll(java.util.List.of("Home", "Categories", "Tabs", "Settings")));
    }
}
