/*
 * SerializersHolder's locals (nothing reads
 * them), kept under their given names in the plainest form that compiles.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** A dynamic composition local built with the given default (the real class takes a policy too). */
class DynamicLocal(default: () -> Any?) {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = default)
}

/** A composition local of unknown kind: holds its default factory. */
class DerivedLocal(@JvmField val defaultFactory: () -> Any?)

/** Defaults of the first two locals: none is known, so reading them unprovided fails. */
object PrimaryDefault : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("CompositionLocal primaryConverter not present")
}

object SecondaryDefault : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("CompositionLocal secondaryConverter not present")
}
