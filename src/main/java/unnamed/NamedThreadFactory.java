/*
 * OkHttp's thread factory (okhttp3.internal.threadFactory, internal to OkHttp's Kotlin): threads
 * named after the given name, daemon or not, for ManifestValidator's kind-5 executor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;

    public NamedThreadFactory(String name, boolean daemon) {
        this.delegate = _UtilJvmKt.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(runnable);
    }
}
