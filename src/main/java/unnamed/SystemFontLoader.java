/*
 * Turns a font request whose URI uses the systemfont scheme into a platform Font, using the URI
 * authority as the family name. It returns null when the scheme differs, the family cannot be
 * resolved, or applying the variation settings fails.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontLoader extends FontRequestTypefaceImpl {
    @Override
    public final Font loadFont(FontRequestInfo request) {
        Uri uri = request.uri;
        boolean isSystemFont = Objects.equals(uri.getScheme(), "systemfont");
        String variationSettings = request.variationSettings;
        String authority;
        if (isSystemFont) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        if (authority != null) {
            Typeface create = Typeface.create(authority, 0);
            Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create falls back to the default typeface for family names it does not
            // know. A result equal to the default is therefore treated as a missing family.
            if (create == null || create.equals(create2)) {
                create = null;
            }
            if (create != null) {
                Font d = TypefaceFonts.fontOf(create);
                if (d != null) {
                    // With empty variation settings, the extracted font is returned unchanged.
                    // Otherwise a copy is built with the settings applied, and an IOException
                    // while building it yields null.
                    if (TextUtils.isEmpty(variationSettings)) {
                        return d;
                    }
                    try {
                        return new Font.Builder(d).setFontVariationSettings(variationSettings).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
