/* DispatchLambda default case: OkHttp's platform logger as one shared instance. */
package unnamed;

import okhttp3.internal.platform.Platform;

public final class LogPlatform {
    public static final LogPlatform instance = new LogPlatform(Platform.get());

    private final Platform platform;

    private LogPlatform(Platform platform) {
        this.platform = platform;
    }

    public void log(String message, int level, Throwable t) {
        platform.log(message, level, t);
    }
}
