/*
 * Unidentified library parts of UntypedValueBase's companion (OPEN: their bodies are not in the sources and nothing
 * reads them): kept as own small classes under their given names, in the plainest form that compiles.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** t10 / u10: composable content singletons of contentSlot / headerSlot; they draw nothing. */
class t10 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}

class u10(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** t1 (kind 26) over gi (kind 29): defaultProvider. */
class t1(@JvmField val kind: Int, @JvmField val source: Any?)

class gi(@JvmField val kind: Int)

/** j11 (kind 20) with a20 (29) and CallbackBlock (14): stateSaver. */
class j11(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)

class a20(@JvmField val kind: Int)

/** ii0: attachHandler's modifier element (key, block); it adds no behaviour. */
class ii0(@JvmField val key: t5, @JvmField val block: Function2<*, *, *>) : Modifier.Element

class t5

/** ci1: attachLayoutElement's modifier element (anchor, measurer, scope); it adds no behaviour. */
class ci1(@JvmField val anchor: k9, @JvmField val measurer: ii1, @JvmField val scope: s33) : Modifier.Element

class k9

class ii1

class s33
