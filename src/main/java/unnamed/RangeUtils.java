/*
 * Compose statics. Text is material3 OutlinedTextField(String) in a 16-argument form: the arguments
 * are its value, onValueChange, modifier, readOnly, textStyle, label, five slot lambdas, singleLine, maxLines,
 * minLines, interactionSource and shape; the masks follow the real 23 parameters and go through unchanged, so a
 * masked argument takes OutlinedTextField's default.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RangeUtils {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Text(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix,
            Function2 suffix, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource,
            Shape shape, Composer composer, int changed, int changed1, int defaults) {
        // enabled (bit 3), supportingText, isError, visualTransformation, keyboardOptions, keyboardActions (12-16)
        // and colors (22) were always left at their defaults.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, prefix, suffix, null, false, null, null, null, singleLine, maxLines, minLines,
                interactionSource, shape, null, composer, changed, changed1, 0, defaults | 0x8 | 0x1f000 | 0x400000);
    }
}
