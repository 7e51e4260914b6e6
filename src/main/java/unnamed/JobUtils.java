/*
 * cancelChildren(context) with no cause: cancels the children of the context's Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobUtils {
    private JobUtils() {
    }

    public static void cancelChildren(CoroutineContext context) {
        JobKt.cancelChildren(context, (CancellationException) null);
    }
}
