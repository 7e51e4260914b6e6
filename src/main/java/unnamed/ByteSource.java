/*
 * Pull source: read moves up to byteCount bytes into sink, and timeout governs waiting.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSource extends Closeable {
    Timeout timeout();

    long read(long byteCount, Buffer sink);
}
