/*
 * The Application: the one place the app's service graph is built, once per process.
 */
package com.coplanet.daricheh;

import android.app.Application;

public class App extends Application {
}
