/*
 * Runs one of five actions chosen by taskType on arg1 and arg2, and always returns ga3.a. Types 0
 * to 3 handle back presses, pass values to a callback, or hand a ServiceConfig to a listener; any
 * other type reads frames from the reader t21 until the stream ends, then closes the connection
 * q21 with error codes that match how reading stopped.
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
        int i = this.taskType;
        Object obj = this.arg2;
        Object obj2 = this.arg1;

        switch (i) {
            case 0: {
                BackPressState state = (BackPressState) obj2;
                Activity activity = (Activity) obj;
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
                Function1 callback = (Function1) obj2;
                // Passes the value inside the wrapped inner object, not the wrapper itself.
                callback.invoke(((WrappedValue) obj).inner.value);
                break;
            } case 2: {
                Function1 listener = (Function1) obj2;
                listener.invoke((ServiceConfig) obj);
                break;
            } case 3: {
                Function1 configListener = (Function1) obj2;
                configListener.invoke((ServiceConfig) obj);
                break;
            } default: {
                Http2Reader t = (Http2Reader) obj2;
                Http2Connection q = (Http2Connection) obj;

                // Reads frames until the peer stops, then shuts the connection down with the resulting error codes.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode errorCode2 = errorCode;
                IOException iOException = null;
                try {
                    // The first read must succeed as the preface; if it fails, the branch goes
                    // straight to the PROTOCOL_ERROR handling.
                    if (!t.nextFrame(true, q.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until b returns false, which ends the loop without an
                    // exception.
                    do {
                    } while (t.nextFrame(false, q.getReaderRunnable()));
                    // After a normal end, the connection is closed with NO_ERROR for one code and
                    // CANCEL for the other.
                    errorCode2 = ErrorCode.NO_ERROR;
                    errorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    iOException = e;
                    // Any IOException, including a missing preface, sets both codes to
                    // PROTOCOL_ERROR and passes the exception along.
                    errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    errorCode = errorCode2;
                } catch (Throwable th) {
                    // Any other failure still closes the connection, with both codes left at
                    // INTERNAL_ERROR, and the reader, and then rethrows.
                    q.close$okhttp(errorCode2, errorCode, iOException);
                    _UtilCommonKt.closeQuietly(t);
                    throw th;
                }
                q.close$okhttp(errorCode2, errorCode, iOException);
                _UtilCommonKt.closeQuietly(t);
                break;
            }
        }
        // Every branch returns the same value.
        return Unit.INSTANCE;
    }
}
