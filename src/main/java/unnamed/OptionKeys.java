/*
 * The key a manifest option value is compared by: letters and digits only, upper-cased, so
 * "new_tab", "new-tab", "NewTab" and the enum constant NewTab all give "NEWTAB".
 */
package unnamed;

import java.util.Locale;

public final class OptionKeys {
    // Null for null input or input without any letter or digit.
    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder key = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                key.append(c);
            }
        }
        return key.length() == 0 ? null : key.toString().toUpperCase(Locale.ROOT);
    }
}
