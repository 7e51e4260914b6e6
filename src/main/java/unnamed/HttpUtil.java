/*
 * OkHttp's client name ("okhttp/<version>" prefix word) for ManifestValidator's kind-5 dispatcher
 * thread names: okhttp3.internal.okHttpName, internal to OkHttp's Kotlin but reachable from Java.
 */
package unnamed;

import okhttp3.internal._UtilJvmKt;

public final class HttpUtil {
    public static final String clientName = _UtilJvmKt.okHttpName;

    private HttpUtil() {
    }
}
