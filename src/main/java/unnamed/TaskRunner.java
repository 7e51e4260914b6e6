/*
 * Runs one of five actions chosen by taskType on arg1 and arg2, and always returns Unit.INSTANCE. Types 0
 * to 3 handle back presses, pass values to a callback, or hand a ServiceConfig to a listener; any
 * other type reads frames from the Http2Reader until the stream ends, then closes the Http2Connection
 * with error codes that match how reading stopped.
 */
package unnamed;

import android.app.Activity;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class TaskRunner implements Function0 {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    /**
     * This constructor always selects the frame-reading branch and stores the reader in arg1 and
     * the connection in arg2.
     */
    public TaskRunner(Http2Connection connection, Http2Reader reader) {
        this.taskType = 4;
        this.arg2 = connection;
        this.arg1 = reader;
    }

    public TaskRunner(int taskType, Object arg1, Object arg2) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0: {
                BackPressState state = (BackPressState) arg1;
                Activity activity = (Activity) arg2;
                // The pending flag is read and cleared before update runs, so update sees it as
                // false.
                boolean pending = state.pending;
                state.pending = false;
                state.update();
                // The task is moved to the back only when a back press was pending and an Activity
                // was supplied.
                if (pending && activity != null) {
                    activity.moveTaskToBack(true);
                }
                break;
            } case 1: {
                Function1 callback = (Function1) arg1;
                // Passes the value inside the wrapped inner object, not the wrapper itself.
                callback.invoke(((WrappedValue) arg2).inner.value);
                break;
            } case 2: {
                Function1 listener = (Function1) arg1;
                listener.invoke((ServiceConfig) arg2);
                break;
            } case 3: {
                Function1 configListener = (Function1) arg1;
                configListener.invoke((ServiceConfig) arg2);
                break;
            } default: {
                Http2Reader reader = (Http2Reader) arg1;
                Http2Connection connection = (Http2Connection) arg2;

                // Reads frames until the peer stops, then shuts the connection down with the resulting error codes.
                ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode connectionCode = streamCode;
                IOException cause = null;
                try {
                    // The first read must succeed as the preface; if it fails, the branch goes
                    // straight to the PROTOCOL_ERROR handling.
                    if (!reader.nextFrame(true, connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until nextFrame returns false, which ends the loop without an
                    // exception.
                    do {
                    } while (reader.nextFrame(false, connection.getReaderRunnable()));
                    // After a normal end, the connection is closed with NO_ERROR for one code and
                    // CANCEL for the other.
                    connectionCode = ErrorCode.NO_ERROR;
                    streamCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    cause = e;
                    // Any IOException, including a missing preface, sets both codes to
                    // PROTOCOL_ERROR and passes the exception along.
                    connectionCode = ErrorCode.PROTOCOL_ERROR;
                    streamCode = connectionCode;
                } catch (Throwable th) {
                    // Any other failure still closes the connection, with both codes left at
                    // INTERNAL_ERROR, and the reader, and then rethrows.
                    connection.close$okhttp(connectionCode, streamCode, cause);
                    _UtilCommonKt.closeQuietly(reader);
                    throw th;
                }
                connection.close$okhttp(connectionCode, streamCode, cause);
                _UtilCommonKt.closeQuietly(reader);
                break;
            }
        }
        // Every branch returns the same value.
        return Unit.INSTANCE;
    }
}
