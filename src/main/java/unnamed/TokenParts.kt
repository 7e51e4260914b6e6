/*
 * PercentLimits' token source (nothing reads the token values),
 * kept under the given names in the plainest form that compiles: one distinct token per constant.
 */
package unnamed

class StyleToken

class ShapeToken

object Defaults {
    @JvmField val SIZE_SMALL = StyleToken()
    @JvmField val SIZE_MEDIUM = StyleToken()
    @JvmField val SIZE_LARGE = StyleToken()
    @JvmField val SPACING_SMALL = StyleToken()
    @JvmField val SPACING_MEDIUM = StyleToken()
    @JvmField val SPACING_LARGE = StyleToken()
    @JvmField val ICON_SMALL = StyleToken()
    @JvmField val ICON_LARGE = StyleToken()
    @JvmField val DEFAULT_SHAPE = ShapeToken()
}
