/*
 * Suspend-lambda form of a store's init task (DependencyFactory's
 * new ContentPage(24, null, migrations)), kind 24: DataMigrationInitializer's task, which runs the
 * migrations before the store's first read. The null is the completion slot of a new suspend
 * lambda.
 */
package unnamed;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MigrationInitTask<T> implements Function2<InitializerApi<T>, Continuation<? super Unit>, Object> {
    private final Function2<InitializerApi<T>, Continuation<? super Unit>, Object> initializer;

    public MigrationInitTask(int kind, Continuation<?> completion, List<? extends DataMigration<T>> migrations) {
        if (kind != 24) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        if (completion != null) {
            throw new IllegalArgumentException("A new init task has no completion");
        }
        this.initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(InitializerApi<T> api, Continuation<? super Unit> continuation) {
        return initializer.invoke(api, continuation);
    }
}
