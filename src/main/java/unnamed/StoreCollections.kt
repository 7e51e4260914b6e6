/*
 * Reading and editing the JsonStore files. A stored value is immutable; a change goes through the
 * value's editor inside one DataStore update. A store that cannot be read (an IOException; a
 * corrupt file is already replaced by its default) is logged under the collection's name, and
 * readers then see the default value or an empty collection.
 */
package unnamed

import androidx.datastore.core.DataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** A stored value that is changed through a mutable editor. */
interface CollectionData<T, E : CollectionEditor<T>> {
    fun edit(): E
}

/** Collects the changes to one stored value and builds the new value. */
interface CollectionEditor<T> {
    fun build(): T
}

/** Turns a stored value into the list of entries that readers see. */
interface CollectionCodec<T, E> {
    fun decode(data: T): List<E>
}

/** The store's values, or [default] once reading fails. */
fun <T> observeValue(store: DataStore<T>, default: T, logger: DebugLogger, name: String): Flow<T> =
    store.data.catch { e ->
        if (e !is IOException) throw e
        logger.logWarning(name, "Read failed", error = e)
        emit(default)
    }

/** The entries of the stored collection, or an empty list once reading fails. */
fun <T, E> observeCollection(store: DataStore<T>, codec: CollectionCodec<T, E>, logger: DebugLogger, name: String): Flow<List<E>> =
    store.data.map { codec.decode(it) }.catch { e ->
        if (e !is IOException) throw e
        logger.logWarning(name, "Read failed", error = e)
        emit(emptyList())
    }

/**
 * Applies [block] to an editor of the stored value and writes the result in one update. Returns
 * false, after logging, when the store could not be read or written; the value is then unchanged.
 */
suspend fun <T : CollectionData<T, E>, E : CollectionEditor<T>> updateCollection(
    store: DataStore<T>,
    logger: DebugLogger,
    name: String,
    block: (E) -> Unit,
): Boolean = try {
    store.updateData { current -> current.edit().also(block).build() }
    true
} catch (e: IOException) {
    logger.logWarning(name, "Write failed", error = e)
    false
}

/**
 * Runs an update that keeps the stored value: the store loads its file first (a corrupt file is
 * replaced by the default), [block] sees the current value, and nothing is written back. An
 * IOException from reading reaches the caller.
 */
suspend fun <T> DataStore<T>.edit(block: (T) -> Unit): T = updateData { current ->
    block(current)
    current
}
