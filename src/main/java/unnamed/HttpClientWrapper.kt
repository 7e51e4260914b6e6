/*
 * The app's HTTP client (graph slot 2): builds the OkHttp client lazily from slot 3, runs calls on
 * the IO dispatcher and awaits them without blocking, and carries the User-Agent of the client
 * identity (ScopeProvider).
 */
package unnamed

import dagger.Lazy
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response

class HttpClientWrapper(
    val clientProvider: Lazy<OkHttpClient>,
    scopeProvider: ScopeProvider,
    val dispatcher: CoroutineDispatcher,
) {
    val userAgent: String = scopeProvider.userAgent

    /**
     * Enqueues [call] and suspends until its response arrives. A transport failure is thrown as
     * the IOException OkHttp reports; cancelling the coroutine cancels the call. The caller closes
     * the response.
     */
    suspend fun execute(call: Call): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response) { _, value, _ -> value.close() }
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }

    companion object {
        /** The type of every JSON body the app posts. */
        @JvmField
        val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
