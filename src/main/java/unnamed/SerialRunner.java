/*
 * runExclusive wraps the runner and onAccepted in a MediaPermissionContinuation and runs it
 * through CoroutineScopeKt.coroutineScope with onFailure; pending starts null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SerialRunner {
    public final AtomicReference pending = new AtomicReference(null);
    public final Mutex lock = MutexKt.Mutex(false);

    public static Object runExclusive(SerialRunner serialRunner, Function1 onAccepted, Continuation onFailure) {
        serialRunner.getClass();
        return CoroutineScopeKt.coroutineScope(new MediaPermissionContinuation(serialRunner, onAccepted, null), onFailure);
    }
}
