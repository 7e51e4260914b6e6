/*
 * A random-access file shared by FileHandleSource readers (okio's JvmFileHandle, whose open count,
 * closed flag and file are private there): source opens a reader, close marks the handle closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomFileHandle implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;
    public boolean closed;

    public RandomFileHandle(RandomAccessFile file) {
        this.file = file;
    }

    // A new reader at position; the file stays open until the handle and all its readers are closed.
    public FileHandleSource source(long position) {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            openCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandleSource(this, position);
    }

    @Override
    public void close() throws IOException {
        lock.lock();
        try {
            if (closed) {
                return;
            }
            closed = true;
            if (openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            file.close();
        }
    }
}
