/*
 * runExclusive wraps the runner and onAccepted in a MediaPermissionContinuation and runs it
 * through ColorKt.runScoped with onFailure; pending starts null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SerialRunner {
    public final AtomicReference pending = new AtomicReference(null);
    public final vs1 lock = new vs1();

    public static Object runExclusive(SerialRunner serialRunner, ValueCallback onAccepted, f60 onFailure) {
        serialRunner.getClass();
        return ColorKt.runScoped(new MediaPermissionContinuation(serialRunner, onAccepted, null), onFailure);
    }
}
