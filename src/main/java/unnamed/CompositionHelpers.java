/*
 * R8-merged static helpers: newDeferred is kotlinx.coroutines CompletableDeferred() with no parent job.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class CompositionHelpers {

    public static CompletableDeferred newDeferred() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }
}
