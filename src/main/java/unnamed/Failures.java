/*
 * What Kotlin emits after a call that never returns (a Nothing-typed call): reaching it is an error.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Failures {
    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
