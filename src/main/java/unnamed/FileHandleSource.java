/*
 * Byte source that reads a shared random-access file starting from its own position. Every read
 * seeks under the handle's monitor, so several sources can share one file. Closing decrements the
 * handle's open count. The file itself is closed only by the last source of a handle that is
 * already marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

public final class FileHandleSource implements ByteSource {
    public final RandomFileHandle handle;
    public long position;
    public boolean closed;

    public FileHandleSource(RandomFileHandle fileHandle, long position) {
        this.handle = fileHandle;
        this.position = position;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        RandomFileHandle fileHandle = this.handle;
        // A second close is ignored, so the open count is decremented only once for each source.
        if (closed) {
            return;
        }
        closed = true;
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            int remaining = fileHandle.openCount - 1;
            fileHandle.openCount = remaining;
            // The file stays open while other sources still use it or while the handle itself has
            // not been closed.
            if (remaining != 0 || !fileHandle.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Last open source of an already closed handle releases the file.
        synchronized (fileHandle) {
            fileHandle.file.close();
        }
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            if (!closed) {
                RandomFileHandle fileHandle = this.handle;
                long start = this.position;
                // A negative byteCount is rejected. A count of 0 falls straight through to return
                // 0.
                if (byteCount >= 0L) {
                    long end = byteCount + start;
                    long current = start;
                    long total;
                    while (true) {
                        if (current < end) {
                            // Each pass fills at most the free space of one 8192-byte segment. For
                            // example, a request for 10000 bytes into an empty segment reads 8192
                            // bytes first and the remaining 1808 bytes on the next pass.
                            Segment segment = sink.writableSegment$okio(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            int toRead = (int) Math.min(end - current, 8192 - limit);
                            int readCount;
                            synchronized (fileHandle) {
                                // The seek is repeated on every pass because another source may
                                // have moved the shared file pointer.
                                fileHandle.file.seek(current);
                                readCount = 0;
                                while (readCount < toRead) {
                                    int read = fileHandle.file.read(data, limit + readCount, toRead - readCount);
                                    if (read != -1) {
                                        readCount += read;
                                        continue;
                                    }
                                    // -1 marks end of file only when nothing was read.
                                    if (readCount == 0) {
                                        readCount = -1;
                                    }
                                    break;
                                }
                            }
                            if (readCount != -1) {
                                segment.limit += readCount;
                                long readBytes = readCount;
                                current += readBytes;
                                sink.setSize$okio(sink.size() + readBytes);
                                continue;
                            }
                            // Give back the segment if it stayed empty.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            // End of file with no bytes read returns -1 and leaves position
                            // unchanged. If some bytes were read first, the count read so far is
                            // returned instead.
                            if (start == current) {
                                total = -1L;
                                break;
                            }
                        }
                        total = current - start;
                        break;
                    }
                    if (total != -1L) {
                        this.position += total;
                    }
                    return total;
                }
                CheckFailures.failArgument(StringHelpers.concat("byteCount < 0: ", byteCount));
                return 0L;
            }
            CheckFailures.failState("closed");
            return 0L;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
