/*
 * Executes a request and wraps its outcome, converting the payload with the request's options and
 * keeping the raw outcome alongside it.
 */
package unnamed

import coil3.ImageLoader as RequestExecutor
import coil3.compose.AsyncImagePainter.State.Error as ErrorResult
import coil3.compose.AsyncImagePainter.State.Success as SuccessResult
import coil3.request.ErrorResult as ErrorOutcome
import coil3.request.ImageRequest as Request
import coil3.request.ImageResult as Outcome
import coil3.request.SuccessResult as SuccessOutcome

object ResultResolver {
    suspend fun resolveResult(executor: RequestExecutor, request: Request): Any {
        val outcome = executor.execute(request) as Outcome

        return when (outcome) {
            is SuccessOutcome -> {
                val converted = Conversions.convert(outcome.image, request.context, 1)
                SuccessResult(converted, outcome)
            }
            is ErrorOutcome -> {
                val data = outcome.image
                // Error data is optional; null skips conversion and gives a null converted value.
                val converted = if (data != null) Conversions.convert(data, request.context, 1) else null
                ErrorResult(converted, outcome)
            }
        }
    }
}
