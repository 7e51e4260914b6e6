/*
 * The bridge between the web layer and the screen. Services post one-off outcomes on events
 * (downloads, media permission results, links that could not be opened), and suspend in request
 * until the UI answers a prompt: a site permission question (ResultBatch -> PromptResult) or an
 * Android runtime permission request (PermissionRequest -> map of permission to granted). state
 * holds the request the UI should show now, the oldest one still waiting.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** An outcome the screen shows once (a message or snackbar). */
sealed interface HostEvent

/** A question for the UI, tied to the tab (key) that asked it. */
sealed interface HostRequest {
    val key: String
}

class Host {
    private class Waiting(val request: HostRequest, val answer: CompletableDeferred<Any?>)

    private val waiting = ArrayList<Waiting>()
    private val current = MutableStateFlow<HostRequest?>(null)

    /** Buffered so tryEmit from a non-suspending caller succeeds while nobody collects at that moment. */
    @JvmField
    val events = MutableSharedFlow<HostEvent>(extraBufferCapacity = 64)

    @JvmField
    val state: StateReader<HostRequest?> = StateReader(current)

    /**
     * Waits for the UI's answer to [request]: a PromptResult for a ResultBatch, a
     * Map<String, Boolean> for a PermissionRequest. A request released before it is answered gets
     * the "no answer" value (PromptResult.Dismissed or an empty map).
     */
    suspend fun request(request: HostRequest): Any? {
        val entry = Waiting(request, CompletableDeferred())
        synchronized(waiting) {
            waiting.add(entry)
            current.value = waiting.first().request
        }
        try {
            return entry.answer.await()
        } finally {
            synchronized(waiting) {
                waiting.remove(entry)
                current.value = waiting.firstOrNull()?.request
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun requestPermissions(request: PermissionRequest): Map<String, Boolean> =
        request(request as HostRequest) as Map<String, Boolean>

    /** The UI's answer to a request it was shown; an answer to a request no longer waiting is ignored. */
    fun answer(request: HostRequest, result: Any?) {
        val entry = synchronized(waiting) { waiting.firstOrNull { it.request === request } }
        entry?.answer?.complete(result)
    }

    /** Ends every request of the tab [key] without an answer, e.g. when the tab is closed. */
    fun release(key: String) {
        val released = synchronized(waiting) { waiting.filter { it.request.key == key } }
        for (entry in released) {
            entry.answer.complete(noAnswer(entry.request))
        }
    }

    private fun noAnswer(request: HostRequest): Any = when (request) {
        is ResultBatch -> PromptResult.Dismissed
        is PermissionRequest -> emptyMap<String, Boolean>()
    }
}
