/*
 * The Application: the one place the app's service graph is built, once per process. It starts the
 * app controller's sync, passes memory pressure on to it, and keeps the activity on screen for the
 * link handlers.
 */
package com.coplanet.daricheh;

import android.app.Application;
import android.content.Context;

import unnamed.ActivityHolder;
import unnamed.ComponentRegistry;
import unnamed.AppModule;

public class App extends Application {
    private ComponentRegistry graph;

    /** The MainActivity on screen (set in its onCreate, cleared in its onDestroy). */
    public final ActivityHolder activityHolder = new ActivityHolder();

    @Override
    public void onCreate() {
        super.onCreate();
        graph = new ComponentRegistry(new AppModule(this));
        graph.appController().start();
    }

    /** The graph of the process this context belongs to. */
    public static ComponentRegistry graph(Context context) {
        return ((App) context.getApplicationContext()).graph;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (graph != null) {
            graph.appController().onTrimMemory(level);
        }
    }
}
