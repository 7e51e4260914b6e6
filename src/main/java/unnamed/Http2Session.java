/* DispatchLambda default case: an HTTP/2 connection's listener and name (internal to OkHttp's Kotlin). */
package unnamed;

import okhttp3.internal.http2.Http2Connection;

public final class Http2Session {
    public final Http2Connection.Listener listener;
    public final String connectionName;

    public Http2Session(Http2Connection connection) {
        this.listener = connection.getListener$okhttp();
        this.connectionName = connection.getConnectionName$okhttp();
    }
}
