/*
 * Mutable builder of a CachedResponse (okhttp3.Response.Builder's fields, as newBuilder fills them).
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

/**
 * Fields are set directly. Only build checks the required ones.
 */
public final class CachedResponseBuilder {
    public Request request;
    public Protocol protocol;
    /**
     * -1 marks the code as unset. build rejects only negative codes, so 0 passes.
     */
    public int code = -1;
    public String message;
    public Handshake handshake;
    /**
     * Headers accumulate here and are turned into Headers only in build.
     */
    public Headers.Builder headers = new Headers.Builder();
    public ResponseBody body = ResponseBody.EMPTY;
    public Socket socket;
    public CachedResponse networkResponse;
    public CachedResponse cacheResponse;
    public CachedResponse priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public Exchange exchange;
    public TrailersSource trailers = TrailersSource.EMPTY;

    public CachedResponseBuilder() {
    }

    /**
     * The checks run in the order code, request, protocol, message. The first one that fails names
     * its field in the exception.
     */
    public CachedResponse build() {
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        if (request == null) {
            throw new IllegalStateException("request == null");
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (message == null) {
            throw new IllegalStateException("message == null");
        }
        return new CachedResponse(request, protocol, message, code, handshake, headers.build(), body, socket, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange, trailers);
    }
}
