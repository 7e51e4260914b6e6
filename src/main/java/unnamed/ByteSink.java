/*
 * Push sink, the counterpart of ByteSource: write moves byteCount bytes out of source, flush
 * pushes buffered bytes on, and timeout governs waiting.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {
    Timeout timeout();

    void write(Buffer source, long byteCount);
}
