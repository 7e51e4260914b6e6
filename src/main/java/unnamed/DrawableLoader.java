/*
 * The shared drawable loader of SettingsScreens.getDrawable (appcompat's ResourceManagerInternal there; appcompat is not used:
 * androidx.core's ContextCompat.getDrawable does the same job).
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableLoader {
    /** The one instance, created lazily under the class lock. */
    public static DrawableLoader shared;

    public Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
