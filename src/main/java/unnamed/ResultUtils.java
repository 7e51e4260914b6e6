/*
 * kotlin.Result.exceptionOrNull for a boxed Result value as Java sees it: the failure
 * wrapper's exception, or null for a success value.
 */
package unnamed;

import kotlin.Result;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
