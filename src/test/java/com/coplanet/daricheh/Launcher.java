package com.coplanet.daricheh;

import kotlinx.coroutines.flow.StateFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DataRepository;

/** The app's start as Robolectric hosts it: prints what the screen shows and asserts nothing (see README). */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @BeforeClass
    public static void server() {
        Screen.server();
    }

    @Test
    public void launch() {
        Screen screen = Screen.start();
        // The start's sync reaches the stand-in server over HTTPS: the screen is printed once the catalog has come.
        StateFlow<?> catalog = ((DataRepository) App.graph(screen.activity).dataRepositoryProvider.get()).getCatalog();
        for (long end = System.currentTimeMillis() + 10_000; catalog.getValue() == null && System.currentTimeMillis() < end; ) {
            screen.awaitText("", 50);
        }
        System.out.println("== Daricheh\n" + screen.awaitText("", 500));
    }
}
