/*
 * The Mutex of SerialRunner (MutatorMutex's Mutex(), an unlocked kotlinx MutexImpl; R8 outlined the
 * default-argument call).
 */
package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

public final class vs1 extends MutexImpl {
    public vs1() {
        super(false);
    }
}
