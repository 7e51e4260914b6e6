/*
 * ManifestValidator kind 4 (a socket as a source and a sink, after Okio's socket): the stream
 * pair, and the two halves over the java.net.Socket it holds. Each half sets its bit in the
 * instance's AtomicInteger when closed; the socket closes once both are closed.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger
import okio.Buffer
import okio.Timeout

interface SocketStreams {
    fun sinkStream(): ByteSink

    fun sourceStream(): ByteSource
}

private const val SOURCE_CLOSED = 1
private const val SINK_CLOSED = 2

/** Sets [bit]; returns true when this made both halves closed. */
private fun closeHalf(owner: ManifestValidator, bit: Int): Boolean {
    val bits = owner.state as AtomicInteger
    while (true) {
        val old = bits.get()
        if ((old and bit) != 0) return false
        if (bits.compareAndSet(old, old or bit)) return (old or bit) == (SOURCE_CLOSED or SINK_CLOSED)
    }
}

class SocketSource(private val owner: ManifestValidator) : ByteSource {
    private val timeout = Timeout()

    override fun timeout(): Timeout = timeout

    /** Reads up to [byteCount] bytes into [sink]; -1 at the end of the stream. */
    override fun read(byteCount: Long, sink: Buffer): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        if (byteCount == 0L) return 0L
        val socket = owner.source as Socket
        val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
        val read = socket.getInputStream().read(bytes)
        if (read == -1) return -1L
        sink.write(bytes, 0, read)
        return read.toLong()
    }

    override fun close() {
        val socket = owner.source as Socket
        if (closeHalf(owner, SOURCE_CLOSED)) {
            socket.close()
        } else if (!socket.isClosed && !socket.isInputShutdown) {
            try {
                socket.shutdownInput()
            } catch (_: IOException) {
            }
        }
    }
}

class SocketSink(private val owner: ManifestValidator) : ByteSink {
    private val timeout = Timeout()

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        val socket = owner.source as Socket
        source.copyTo(socket.getOutputStream(), 0L, byteCount)
        source.skip(byteCount)
    }

    override fun flush() {
        (owner.source as Socket).getOutputStream().flush()
    }

    override fun close() {
        val socket = owner.source as Socket
        if (closeHalf(owner, SINK_CLOSED)) {
            socket.close()
        } else if (!socket.isClosed && !socket.isOutputShutdown) {
            try {
                socket.getOutputStream().flush()
                socket.shutdownOutput()
            } catch (_: IOException) {
            }
        }
    }
}
