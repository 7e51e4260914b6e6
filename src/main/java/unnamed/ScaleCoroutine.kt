/*
 * Passes the input value through ScaleCurve.transform and stores the result on owner.source.
 */
package unnamed

internal suspend fun scaleCoroutine(owner: ScaleOwner, scaleInput: ScaleInput) {

    val scaleValue = ScaleCurve.transform(scaleInput.value)

    owner.source.setValue(scaleValue)

}
