/*
 * Web forms' file inputs (SuspendTask kind 15): a page's request waits in FileChooser until the activity has shown
 * the system picker, or the camera for a capture (FileChooserLauncher), and answers with the picked files (null:
 * nothing picked).
 */
package unnamed

import android.net.Uri
import android.webkit.WebChromeClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/** One file input of the tab [key]: what it accepts, whether it asks for a capture, one file or several. */
class FileChooserRequest(@JvmField val key: String, @JvmField val params: WebChromeClient.FileChooserParams)

class FileChooser {
    private class Waiting(val request: FileChooserRequest, val answer: CompletableDeferred<List<Uri>?>)

    private val waiting = ArrayList<Waiting>()
    private val current = MutableStateFlow<FileChooserRequest?>(null)

    /** The request the activity should show now: the oldest one still waiting. */
    @JvmField
    val pending: StateReader<FileChooserRequest?> = StateReader(current)

    /** Waits for the activity's answer; cancelling the caller (the tab closed) withdraws the request. */
    suspend fun choose(request: FileChooserRequest): List<Uri>? {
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

    /** The picked files for [request]; an answer to a request no longer waiting is ignored. */
    fun answer(request: FileChooserRequest, uris: List<Uri>?) {
        val entry = synchronized(waiting) { waiting.firstOrNull { it.request === request } }
        entry?.answer?.complete(uris)
    }
}
