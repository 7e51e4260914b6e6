/*
 * Runnable over WebViewPool: kind 1 clears the pool, kind 4 writes the pending tab URLs
 * and titles (the delayed flush posted by putPendingState).
 */
package unnamed;

public final class ClearRunnable implements Runnable {
    public final int kind;
    public final WebViewPool pool;

    public ClearRunnable(int kind, WebViewPool pool) {
        this.kind = kind;
        this.pool = pool;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                pool.clear();
                return;
            case 4:
                pool.flushPendingStates();
                return;
            default:
                throw new IllegalStateException("Unknown ClearRunnable kind " + this.kind);
        }
    }
}
