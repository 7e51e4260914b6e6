/*
 * Builds HTTP requests for config endpoints on the wrapper's dispatcher and maps the responses.
 * The GET path adds fixed query parameters and an optional If-None-Match header. It returns
 * NotModified, Error or Success, rejecting bodies above a size limit. postConfigHttp returns only
 * the status code.
 */
package unnamed

import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private const val MAX_CONFIG_SIZE = 2_097_152L

internal suspend fun HttpClientWrapper.fetchConfigHttp(
    url: String,
    etag: String?,
): HttpResponse = withContext(dispatcher) {
    // toHttpUrl throws IllegalArgumentException for a malformed URL.
    val httpUrl = url.toHttpUrl().newBuilder()
        .addQueryParameter("appVersion", 5.toString())
        .addQueryParameter("channel", "direct")
        .addQueryParameter("platform", "android")
        .build()

    val request = Request.Builder()
        .url(httpUrl)
        .header("User-Agent", userAgent)
        .header("Accept", "application/json")
        .apply { etag?.let { header("If-None-Match", it) } }
        .build()

    execute(clientProvider.get().newCall(request)).use { response ->
        val statusCode = response.code
        when {
            // 304 is checked before isSuccessful because it is not a 2xx code.
            statusCode == 304 -> NotModifiedResponse
            !response.isSuccessful -> ErrorResponse("HTTP $statusCode", response.code)
            else -> {
                // Reads the body only if it fits within the size limit.
                val source = response.body.source()
                // request(limit + 1) returns true only if at least limit + 1 bytes can be
                // buffered, which means the body is too large. A false result means the stream
                // ended first and the buffer holds the whole body. For example, a body of exactly
                // 2,097,152 bytes is read, while one more byte is rejected.
                val textBody = if (source.request(MAX_CONFIG_SIZE + 1)) {
                    null
                } else {
                    source.buffer.readUtf8()
                }
                if (textBody == null) {
                    ErrorResponse("Body exceeds $MAX_CONFIG_SIZE bytes", null)
                } else {
                    SuccessResponse(
                        textBody,
                        response.header("ETag"),
                    )
                }
            }
        }
    }

}

internal suspend fun HttpClientWrapper.postConfigHttp(
    url: String,
    body: String,
): Int = withContext(dispatcher) {

    val request = Request.Builder()
        .url(url)
        .header("User-Agent", userAgent)
        .post(body.toRequestBody(HttpClientWrapper.mediaType))
        .build()

    // use closes the response. The body is never read, and only the status code is returned.
    execute(clientProvider.get().newCall(request)).use { it.code }

}
