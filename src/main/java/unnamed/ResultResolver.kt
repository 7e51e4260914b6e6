/*
 * Executes a request and wraps its outcome, converting the payload with the request's options and
 * keeping the raw outcome alongside it.
 */
package unnamed

object ResultResolver {
    suspend fun resolveResult(executor: RequestExecutor, request: Request): Any {
        val outcome = executor.execute(request) as Outcome

        return when (outcome) {
            is SuccessOutcome -> {
                val converted = Conversions.convert(outcome.data, request.options, 1)
                SuccessResult(converted, outcome)
            }
            is ErrorOutcome -> {
                val data = outcome.data
                // Error data is optional; null skips conversion and gives a null converted value.
                val converted = if (data != null) Conversions.convert(data, request.options, 1) else null
                ErrorResult(converted, outcome)
            }
        }
    }
}
