/*
 * Throw helper of AndroidViewModelFactory: n(prefix, class, cause) throws the
 * RuntimeException "prefix + class" with the reflection failure as its cause.
 */
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void n(String prefix, Class cls, Throwable cause) {
        throw new RuntimeException(prefix + cls, cause);
    }
}
