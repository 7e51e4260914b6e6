/*
 * Helpers: the data-class hash step for a float field, and a five-part string concatenation.
 */
package unnamed;

public final class StringFormat {

    // One hash step: (acc + hash of f) * multiplier.
    public static int mixHash(float f, int acc, int multiplier) {
        return (Float.hashCode(f) + acc) * multiplier;
    }

    public static String concat(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    /** The inlined Updater.set body after its check: remember value, apply it with setter. */
    public static void applyHash(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), setter);
    }
}
