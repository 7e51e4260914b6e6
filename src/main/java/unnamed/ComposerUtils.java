/*
 * The locale of the current composition: the first locale of LocalConfiguration (it changes when the app language
 * changes, which recreates the activity).
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.os.ConfigurationCompat;
import java.util.Locale;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static Locale currentLocale(Composer composer) {
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
