/*
 * The state values StateCheckLambda's predicates test: a UI status that may be None, a job status that may be
 * Idle, and a three-part screen state value. No flow builds these lambdas (contract types).
 */
package unnamed

/** A UI status; None is the "nothing to show" status. */
interface UiStatus

object UiStatusNone : UiStatus

/** A job's status; Idle is "not running". */
interface JobStatus

object JobStatusIdle : JobStatus

/** A screen state of three parts. */
data class ScreenStateValue(val first: Any?, val second: Any?, val third: Any?) {
    companion object {
        /** copy with mask bits 1, 2, 4 keeping the current first, second, third. */
        @JvmStatic
        fun copyWith(value: ScreenStateValue, first: Any?, second: Any?, third: Any?, mask: Int): ScreenStateValue =
            value.copy(
                first = if (mask and 1 != 0) value.first else first,
                second = if (mask and 2 != 0) value.second else second,
                third = if (mask and 4 != 0) value.third else third,
            )
    }
}
