/*
 * The outcome of a config GET (ConfigHttpCall.kt): 304 Not Modified, an HTTP or size error, or a
 * body with the ETag the server sent.
 */
package unnamed

sealed interface HttpResponse

object NotModifiedResponse : HttpResponse

/** [code] is the HTTP status, or null when the failure is not a status (an oversized body). */
data class ErrorResponse(val message: String, val code: Int?) : HttpResponse

data class SuccessResponse(val body: String, val etag: String?) : HttpResponse
