/*
 * Throws: an exhausted `when`; illegalState(message) (kotlin's error());
 * noElement() (an empty collection's first/max).
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noElement() {
        throw new NoSuchElementException();
    }
}
