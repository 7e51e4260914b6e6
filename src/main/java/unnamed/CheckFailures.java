/*
 * Throw helpers: each builds the exception the inlined check would throw and throws it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Every method throws on each call and never returns normally, so a call can close a branch that
 * must not continue.
 */
public final class CheckFailures {
    private CheckFailures() {
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is the prefix followed by the value's string form. For example, "kind " and 7
     * give "kind 7", and a null value gives "kind null".
     */
    public static void failArgumentFor(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The class is appended through its toString, for example "class unnamed.Foo". The cause is
     * kept as the exception's cause.
     */
    public static void failWithCause(String prefix, Class cls, Throwable cause) {
        throw new RuntimeException(prefix + cls, cause);
    }
}
