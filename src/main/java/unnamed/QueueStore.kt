/*
 * Holds a play queue as an immutable WorkspaceData in a StateFlow. Every change goes through update,
 * which applies a transform in a compare-and-set retry loop and signals events only when the state
 * actually changed. The edit methods are such transforms, and each returns the old state unchanged
 * when there is nothing to do. Construction starts fetchRemote in the given app scope.
 */
package unnamed

import androidx.datastore.core.DataStore
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class QueueStore(
    private val scope: DataStore<WorkspaceData>,
    appScope: CoroutineScope,
) {
    private val mutableState = MutableStateFlow(WorkspaceData.EMPTY)
    public val state: StateFlow<WorkspaceData> = mutableState.asStateFlow()

    /** [state] for the Java callers, which read it as a field: `records.flow`. */
    @JvmField
    public val records: StateReader<WorkspaceData> = StateReader(state)

    private val job = Job()

    /** Completes once the stored workspace has been read; callers wait on it before reading [state]. */
    @JvmField
    public val loading: LoadSignal = LoadSignal(job)

    private val events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        appScope.launch { fetchRemote() }
        // Each signalled change is written to the workspace store.
        appScope.launch { events.collect { scope.updateData { mutableState.value } } }
    }

    /**
     * The updater may run more than once when writers race, so it must not have side effects.
     */
    public fun update(updater: (WorkspaceData) -> WorkspaceData) {
        var oldState: WorkspaceData
        var newState: WorkspaceData
        do {
            oldState = mutableState.value
            newState = updater(oldState)
        } while (!mutableState.compareAndSet(oldState, newState))

        if (oldState != newState) {
            // With one extra slot and DROP_OLDEST, tryEmit never fails, and rapid changes collapse
            // into a single pending signal.
            events.tryEmit(Unit)
        }
    }

    public fun addItem(item: TabRecord) {
        update { oldState ->
            val list = oldState.items.filterNot { it.id == item.id }.toMutableList()
            val parentId = item.parentId
            val index = if (parentId != null) list.indexOfFirst { it.id == parentId } else -1
            if (index < 0) {
                list.add(item)
            } else {
                list.add(index + 1, item)
            }
            oldState.copy(items = list, currentId = item.id)
        }
    }

    public fun removeItem(id: String) {
        update { oldState ->
            oldState.copy(
                items = oldState.items.filterNot { it.id == id },
                currentId = if (oldState.currentId == id) null else oldState.currentId,
            )
        }
    }

    public fun updatePosition(id: String, position: Long) {
        update { oldState ->
            if (oldState.findItem(id) == null) return@update oldState
            oldState.copy(
                items = oldState.items.map { item ->
                    if (item.id == id) {
                        item.copy(lastAccessedAt = position)
                    } else {
                        item
                    }
                },
                currentId = id,
            )
        }
    }

    public fun filter(predicate: (TabRecord) -> Boolean) {
        update { oldState ->
            val items = oldState.items.filterNot(predicate)
            val currentId = oldState.currentId
            oldState.copy(
                items = items,
                currentId = currentId.takeIf { items.any { it.id == currentId } },
            )
        }
    }

    public fun updateMetadata(id: String, url: String?, title: String?) {
        update { oldState ->
            val item = oldState.findItem(id) ?: return@update oldState
            val updated = item.copy(
                url = url ?: item.url,
                title = title ?: item.title,
            )
            if (updated == item) return@update oldState
            oldState.copy(
                items = oldState.items.map { if (it.id == id) updated else it },
            )
        }
    }

    /**
     * Puts a batch of tabs in at once: a tab of the batch already in the list is replaced in place,
     * the others are appended, and the batch's open page becomes the current tab. Past the limit,
     * the least recently used tabs outside the batch are dropped.
     */
    public fun applyBatch(batch: PageBatch) {
        update { oldState ->
            val incoming = LinkedHashMap<String, TabRecord>()
            for (page in batch.pages) incoming[page.id] = page
            incoming[batch.openPage.id] = batch.openPage
            val merged = oldState.items.map { incoming.remove(it.id) ?: it } + incoming.values
            val excess = merged.size - batch.limit
            val dropped = if (excess > 0) {
                merged.filter { it.id !in batch.ids && it.id != batch.openPage.id }
                    .sortedBy { it.lastAccessedAt }.take(excess).mapTo(HashSet()) { it.id }
            } else {
                emptySet()
            }
            oldState.copy(items = merged.filterNot { it.id in dropped }, currentId = batch.openPage.id)
        }
    }

    public fun clear() {
        update { oldState ->
            WorkspaceData(settings = oldState.settings)
        }
    }

    public suspend fun sync() {
        job.join()
        fetchRemote()
    }

    public suspend fun fetchRemote() {
        // Loads the stored workspace. An IOException from the edit is swallowed; other exceptions
        // propagate.
        try {
            mutableState.value = scope.edit { }
        } catch (e: IOException) {
            // Write failures are ignored.
        }
        // The first read, done or failed, releases the callers waiting on loading.
        job.complete()
    }
}
