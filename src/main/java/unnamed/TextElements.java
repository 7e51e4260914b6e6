/*
 * material3 Text in a 13-argument form (see TrimmedText). The changed and default masks of this form
 * are not those of the real Text: an argument counts as omitted when it is 0 or null, so the masks are not consulted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class TextElements {
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object textAlign, long letterSpacing, FontWeight fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TrimmedText.Text(text, modifier, color, fontSize, textAlign, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, 0, 0);
    }
}
