/*
 * Library parts of PoolDefaults and CodecDefaults (nothing reads them), kept under their given names
 * in the plainest form that compiles.
 */
package unnamed

/** Default of PoolDefaults' local (kind 29): none is known, so reading it unprovided fails. */
class ProviderLambda(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw IllegalStateException("CompositionLocal of kind $kind not present")
}

/** Default of CodecDefaults' local (kind 2): none is known, so reading it unprovided fails. */
class FactoryLambda(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw IllegalStateException("CompositionLocal of kind $kind not present")
}

/** CodecDefaults' selector singleton (kind 1). */
class SelectorLambda(@JvmField val kind: Int)
