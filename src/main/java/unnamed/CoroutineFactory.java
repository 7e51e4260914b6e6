/*
 * SupervisorJob() with no parent.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    /**
     * A null parent makes a root SupervisorJob, so a failing child does not cancel the job or its
     * other children.
     */
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
