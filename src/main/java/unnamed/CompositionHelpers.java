/*
 * Static helpers: newDeferred is kotlinx.coroutines CompletableDeferred() with no parent job.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class CompositionHelpers {

    public static CompletableDeferred newDeferred() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** The local's value in a computed-default scope (CompositionLocalAccessorScope.currentValue). */
    public static Object currentValue(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
