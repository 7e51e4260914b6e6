/*
 * The graph's module: holds the application Context that the slots needing one are built with.
 */
package unnamed;

import android.content.Context;

public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
