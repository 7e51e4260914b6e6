/*
 * Holds one HTTP response as immutable fields: the request, protocol, status, headers, body,
 * trailers, timing, and links to the network, cache and prior responses. newBuilder copies every
 * field into a mutable CachedResponseBuilder so a changed response can be built, and close releases only the body.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.TrailersSource;
import okhttp3.internal.connection.Exchange;
import okio.Socket;

public final class CachedResponse implements Closeable {
    public final CachedResponse cacheResponse;
    public final Exchange exchange;
    public final Socket exchangeStream;
    public final Handshake handshake;
    public final Headers headers;
    public final boolean isSuccessful;
    public final CachedResponse networkResponse;
    public final CachedResponse priorResponse;
    public final long receivedResponseAtMillis;
    public final long sentRequestAtMillis;
    public final TrailersSource trailers;
    public final ResponseBody body;
    public final Protocol protocol;
    public final Request request;
    public final String message;
    public final int code;

    public CachedResponse(Request request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, Socket exchangeStream, CachedResponse networkResponse, CachedResponse cacheResponse, CachedResponse priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, Exchange exchange, TrailersSource trailers) {
        // The getClass calls throw NullPointerException at once if the request, protocol, message,
        // body or trailers is null; handshake, headers, the linked responses and the exchange may
        // be null.
        request.getClass();
        protocol.getClass();
        message.getClass();
        body.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.exchangeStream = exchangeStream;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        boolean successful = false;
        // Only codes 200 to 299 count as success: 204 gives true, while 304 and 199 give false.
        if (code >= 200 && code < 300) {
            successful = true;
        }
        this.isSuccessful = successful;
    }

    public final CachedResponseBuilder newBuilder() {
        // The defaults set first (code -1, body ResponseBody.EMPTY, trailers TrailersSource.EMPTY) are all overwritten by the
        // copies that follow.
        CachedResponseBuilder builder = new CachedResponseBuilder();
        builder.code = -1;
        builder.body = ResponseBody.EMPTY;
        builder.trailers = TrailersSource.EMPTY;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers are passed through headers.newBuilder() rather than assigned directly, so this line
        // throws if headers is null.
        builder.headers = this.headers.newBuilder();
        builder.body = this.body;
        builder.socket = this.exchangeStream;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        builder.trailers = this.trailers;
        return builder;
    }

    @Override
    public final void close() {
        // Closing a response closes only its body; linked network, cache and prior responses are
        // not closed here.
        this.body.close();
    }

    public final String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + "}";
    }
}
