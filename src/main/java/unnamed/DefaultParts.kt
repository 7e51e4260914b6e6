/*
 * DefaultValueFactory's parts: the JsonLiteral element descriptor (case 6), the view model case 23's factory
 * registers, and the fallback value. The rest are values whose types the code does not show and that nothing reads,
 * kept under their given names in the plainest form that compiles.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

/** The JsonLiteral element descriptor (its serializer is private: read from JsonElementSerializer's descriptor). */
class JsonLiteralDescriptor {
    companion object {
        @JvmField
        val descriptor: SerialDescriptor = JsonElement.serializer().descriptor.let { it.getElementDescriptor(it.getElementIndex("JsonLiteral")) }
    }
}

/** The view model case 23's factory registers, and its initializer (kind 4). */
class DefaultViewModel : ViewModel()

class DefaultViewModelInitializer(@JvmField val kind: Int) : (CreationExtras) -> DefaultViewModel {
    override fun invoke(extras: CreationExtras): DefaultViewModel = DefaultViewModel()
}

/** The app's open-tabs navigation route (case 28 builds its serializer). */
object OpenTabsRoute

class qf1(@JvmField val a: Int, @JvmField val b: Int)

class th1(@JvmField val a: Int, @JvmField val b: Int)

class u30

class uu2

class lk1 { companion object { @JvmField val value = u30() } }

class qk1 { companion object { @JvmField val value = u30() } }

class mk1 { companion object { @JvmField val value = uu2() } }

class rk1 { companion object { @JvmField val value = uu2() } }

class dj { companion object { @JvmField val instance = dj() } }

class nj { companion object { @JvmField val instance = nj() } }

class k2 { companion object { @JvmField val instance = k2() } }

class nq1 { companion object { @JvmField val instance = nq1() } }

class vt { companion object { @JvmField val instance = vt() } }

class aa3 { companion object { @JvmField val instance = aa3() } }

class wh2

class by1

class cy1(@JvmField val value: by1)

class au(@JvmField val value: cy1)

class FallbackDefault
