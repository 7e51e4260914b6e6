/*
 * Lambda form of a store's corruption handler (DependencyFactory's
 * new StorageBackend(11, produceNewData)), kind 11: datastore's ReplaceFileCorruptionHandler, which
 * writes produceNewData's value over a corrupt file and returns it.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ReplaceOnCorruption<T> implements CorruptionHandler<T> {
    private final CorruptionHandler<T> handler;

    public ReplaceOnCorruption(int kind, Function1<? super CorruptionException, ? extends T> produceNewData) {
        if (kind != 11) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        this.handler = new ReplaceFileCorruptionHandler<>(produceNewData);
    }

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation<? super T> continuation) {
        return handler.handleCorruption(exception, continuation);
    }
}
