/*
 * Mutable builder of a CachedResponse (okhttp3.Response.Builder's fields, as newBuilder fills them):
 * a request, b protocol, c code, d message, e handshake, f headers, g body, h socket, i network,
 * j cache and k prior responses, l/m sent/received times, n exchange, o trailers.
 */
package unnamed;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.TrailersSource;
import okhttp3.internal.connection.Exchange;
import okio.Socket;

public final class ve2 {
    public Request a;
    public Protocol b;
    public int c = -1;
    public String d;
    public Handshake e;
    public Headers.Builder f = new Headers.Builder();
    public ResponseBody g = ResponseBody.EMPTY;
    public Socket h;
    public CachedResponse i;
    public CachedResponse j;
    public CachedResponse k;
    public long l;
    public long m;
    public Exchange n;
    public TrailersSource o = TrailersSource.EMPTY;

    // The argument is R8's constructor tag (0 = empty builder).
    public ve2(int tag) {
    }

    public CachedResponse build() {
        if (c < 0) {
            throw new IllegalStateException("code < 0: " + c);
        }
        if (a == null) {
            throw new IllegalStateException("request == null");
        }
        if (b == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (d == null) {
            throw new IllegalStateException("message == null");
        }
        return new CachedResponse(a, b, d, c, e, f.build(), g, h, i, j, k, l, m, n, o);
    }
}
