package com.coplanet.daricheh;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start as Robolectric hosts it: prints what the screen shows and asserts nothing (see README). */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @BeforeClass
    public static void server() {
        Screen.server();
    }

    @Test
    public void launch() {
        System.out.println("== Daricheh\n" + Screen.start());
    }
}
