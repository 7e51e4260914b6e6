/*
 * The calls ManifestValidator's kind-5 dispatcher (OkHttp's Dispatcher, copied) queues and runs.
 * OkHttp's own AsyncCall leads back to okhttp3.Dispatcher, so these lead back to the copy: a
 * DispatchClient pairs a real OkHttpClient with the dispatcher, and each DispatchedCall wraps a
 * real okhttp3.Call.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/** An OkHttpClient whose enqueued calls go through a kind-5 ManifestValidator. */
class DispatchClient(@JvmField val okHttp: OkHttpClient, @JvmField val dispatcher: ManifestValidator) {
    fun newCall(request: Request): DispatchedCall = DispatchedCall(this, okHttp.newCall(request))
}

/** One call of a DispatchClient; enqueue hands it to the client's dispatcher. */
class DispatchedCall(@JvmField val client: DispatchClient, private val delegate: Call) : Call by delegate {
    val request: Request
        get() = delegate.request()

    override fun enqueue(responseCallback: Callback) {
        ManifestValidator.promoteAndExecute(client.dispatcher, AsyncCall(this, responseCallback), null, 4)
    }

    /** The call will not run: it is cancelled before the callback hears of [e]. */
    fun fail(e: IOException) {
        delegate.cancel()
    }
}

/** A queued call; calls to one host share one callsPerHost counter. */
class AsyncCall(@JvmField val call: DispatchedCall, @JvmField val callback: Callback) : Runnable {
    @Volatile
    @JvmField
    var callsPerHost = AtomicInteger(0)

    override fun run() {
        val previousName = Thread.currentThread().name
        Thread.currentThread().name = "OkHttp " + call.request.url.redact()
        try {
            val response = try {
                call.execute()
            } catch (e: IOException) {
                callback.onFailure(call, e)
                return
            }
            callback.onResponse(call, response)
        } finally {
            Thread.currentThread().name = previousName
            // The finished call frees its slot and lets waiting calls start.
            ManifestValidator.promoteAndExecute(call.client.dispatcher, null, this, 1)
        }
    }
}
