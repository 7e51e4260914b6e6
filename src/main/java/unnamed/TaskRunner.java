/*
 * Runs one of five actions chosen by taskType on arg1 and arg2, and always returns ga3.a. Types 0
 * to 3 handle back presses, pass values to a callback, or hand a ServiceConfig to a listener; any
 * other type reads frames from the reader t21 until the stream ends, then closes the connection
 * q21 with error codes that match how reading stopped.
 */
package unnamed;

import android.app.Activity;

import java.io.IOException;

public final class TaskRunner implements ActionCompletion {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    /**
     * This constructor always selects the frame-reading branch and stores the reader in arg1 and
     * the connection in arg2.
     */
    public TaskRunner(q21 connection, t21 reader) {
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
    public final Object run() {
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
                Callback callback = (Callback) obj2;
                // Passes the value inside the wrapped inner object, not the wrapper itself.
                callback.i(((WrappedValue) obj).inner.value);
                break;
            } case 2: {
                Listener listener = (Listener) obj2;
                listener.i((ServiceConfig) obj);
                break;
            } case 3: {
                ConfigListener configListener = (ConfigListener) obj2;
                configListener.i((ServiceConfig) obj);
                break;
            } default: {
                t21 t = (t21) obj2;
                q21 q = (q21) obj;

                // Reads frames until the peer stops, then shuts the connection down with the resulting error codes.
                dn0 errorCode = dn0.INTERNAL_ERROR;
                dn0 errorCode2 = errorCode;
                IOException iOException = null;
                try {
                    // The first read must succeed as the preface; if it fails, the branch goes
                    // straight to the PROTOCOL_ERROR handling.
                    if (!t.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until b returns false, which ends the loop without an
                    // exception.
                    do {
                    } while (t.b(false, this));
                    // After a normal end, the connection is closed with NO_ERROR for one code and
                    // CANCEL for the other.
                    errorCode2 = dn0.NO_ERROR;
                    errorCode = dn0.CANCEL;
                } catch (IOException e) {
                    iOException = e;
                    // Any IOException, including a missing preface, sets both codes to
                    // PROTOCOL_ERROR and passes the exception along.
                    errorCode2 = dn0.PROTOCOL_ERROR;
                    errorCode = errorCode2;
                } catch (Throwable th) {
                    // Any other failure still closes the connection, with both codes left at
                    // INTERNAL_ERROR, and the reader, and then rethrows.
                    q.b(errorCode2, errorCode, iOException);
                    ik3.b(t);
                    throw th;
                }
                q.b(errorCode2, errorCode, iOException);
                ik3.b(t);
                break;
            }
        }
        // Every branch returns the same value.
        return ga3.a;
    }
}
