/*
 * Hands each suspend action to the flow as a StepAction and returns Unit.
 */
package unnamed

class SuspendStepWrapper(
	val flow: StepFlow,
	val kind: Int,
) : Repository {
	override suspend fun runStep(action: SuspendAction): Any? {
		flow.run(StepAction(action, if (kind == 0) 18 else 20))
		return Unit
	}
}
