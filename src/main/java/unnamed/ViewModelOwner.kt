/*
 * Sends the message screen's text to the server (graph slot 45): one JSON post, tried on each
 * server URL in turn until one answers 2xx.
 */
package unnamed

import java.io.IOException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ViewModelOwner(
    private val client: HttpClientWrapper,
    private val urlResolver: UrlResolver,
    private val scopeProvider: ScopeProvider,
    private val logger: DebugLogger,
) {
    private val targets: List<String> by lazy { urlResolver.resolve("api/v1/feedback") }

    /** True when a server took the message; a 4xx other than 408/429 stops at once, since resending would be refused too. */
    suspend fun send(kind: String?, text: String): Boolean {
        val body = buildJsonObject {
            put("kind", kind)
            put("text", text)
        }.toString()
        for (url in targets) {
            val status = try {
                client.postConfigHttp(url, body)
            } catch (e: IOException) {
                logger.logWarning("Feedback", "Send failed", error = e, extras = mapOf("url" to url))
                continue
            }
            when {
                status in 200..299 -> return true
                status in 400..499 && status != 408 && status != 429 -> {
                    logger.logWarning("Feedback", "Message refused", extras = mapOf("status" to status))
                    return false
                }
            }
        }
        return false
    }
}
