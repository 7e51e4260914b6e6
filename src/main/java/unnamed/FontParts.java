/*
 * Base and helpers of SystemFontLoader, a copy of a newer androidx.core typeface impl (core 1.17
 * has no TypefaceCompatApi31Impl): the API 29 impl with a font-request hook.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatApi29Impl;

/** TypefaceCompatApi29Impl with the hook that turns one font request into a platform Font. */
class FontRequestTypefaceImpl extends TypefaceCompatApi29Impl {
    /** The API 29 impl resolves no request itself. */
    public Font loadFont(FontRequestInfo request) {
        return null;
    }
}

/** A font request: its URI and its variation settings (empty for none). */
final class FontRequestInfo {
    public final Uri uri;
    public final String variationSettings;

    FontRequestInfo(Uri uri, String variationSettings) {
        this.uri = uri;
        this.variationSettings = variationSettings;
    }
}

final class TypefaceFonts {
    private TypefaceFonts() {
    }

    /** The Font a typeface draws text with (API 31+): the font of a shaped one-letter run, or null. */
    static Font fontOf(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        PositionedGlyphs glyphs = TextRunShaper.shapeTextRun("a", 0, 1, 0, 1, 0f, 0f, false, paint);
        return glyphs.glyphCount() > 0 ? glyphs.getFont(0) : null;
    }
}
