/*
 * Throw helpers: each method throws the exception its call sites would have thrown
 * inline (d: the NoWhenBranchMatchedException of an exhaustive when that met an unknown value).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }

    // A failed require: the IllegalArgumentException with that message (AndroidViewModelFactory).
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
