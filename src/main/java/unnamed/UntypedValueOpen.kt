/*
 * Small parts of UntypedValueBase's companion that nothing reads, kept as classes of their own.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ContentSlotLambda / HeaderSlotLambda: composable content singletons of contentSlot / headerSlot; they draw nothing. */
class ContentSlotLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}

class HeaderSlotLambda(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** t1 (kind 26) over gi (kind 29): defaultProvider. */
class t1(@JvmField val kind: Int, @JvmField val source: Any?)

class gi(@JvmField val kind: Int)

/**
 * VectorConverterParts (kind 20, the kind of SettingsScreens' TwoWayConverters, see VectorConverter) with a20 (29) and CallbackBlock (14)
 * as its two directions: vectorConverter.
 */
class VectorConverterParts(@JvmField val kind: Int, @JvmField val toVector: Any?, @JvmField val fromVector: Any?)

class a20(@JvmField val kind: Int)

/** AttachedHandlerElement: attachHandler's modifier element (key, block); it adds no behaviour. */
class AttachedHandlerElement(@JvmField val key: HandlerKey, @JvmField val block: Function2<*, *, *>) : Modifier.Element

class HandlerKey

/** AttachedLayoutElement: attachLayoutElement's modifier element (anchor, measurer, scope); it adds no behaviour. */
class AttachedLayoutElement(@JvmField val anchor: k9, @JvmField val measurer: ii1, @JvmField val scope: s33) : Modifier.Element

class k9

class ii1

class s33
