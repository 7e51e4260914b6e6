/*
 * The graph's module: holds the application Context that the slots needing one are built with.
 */
package unnamed;

import android.content.Context;

public final class w8 {
    public final Context context;

    public w8(Context context) {
        this.context = context;
    }
}
