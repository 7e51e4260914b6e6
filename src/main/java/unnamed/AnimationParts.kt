/*
 * ManifestValidator kind 13 (animation-core's VectorizedFloatAnimationSpec): the per-dimension
 * float specs it combines, and the AnimationVector reads it makes (internal in animation-core).
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec

/** The float spec for each dimension of a vector (animation-core's internal Animations). */
fun interface AnimationsProvider {
    fun get(index: Int): FloatAnimationSpec
}

/** The same float spec for every dimension. */
class SingleAnimations(private val spec: FloatAnimationSpec) : AnimationsProvider {
    override fun get(index: Int): FloatAnimationSpec = spec
}

fun AnimationVector.size(): Int = LibraryAccess.size(this)

fun AnimationVector.valueAt(index: Int): Float = LibraryAccess.get(this, index)

fun AnimationVector.setValueAt(value: Float, index: Int) = LibraryAccess.set(this, index, value)

/** A new vector of the same size, all zeros. */
fun AnimationVector.newInstance(): AnimationVector = LibraryAccess.newVector(this)
