/*
 * DefaultValueFactory's parts. Cases 4-8 are JsonElementSerializer's deferred element descriptors (8 is
 * StringListSerializer's), d61 the lifecycle factory builder; the rest are unidentified library values (OPEN: no
 * reader), kept under their given names in the plainest form that compiles.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The JsonPrimitive element descriptor. */
class ob1 { companion object { @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor } }

/** The JsonNull element descriptor. */
class gb1 { companion object { @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor } }

/** The JsonLiteral element descriptor (its serializer is private: read from JsonElementSerializer's descriptor). */
class db1 {
    companion object {
        @JvmField
        val b: SerialDescriptor = JsonElement.serializer().descriptor.let { it.getElementDescriptor(it.getElementIndex("JsonLiteral")) }
    }
}

/** The JsonObject element descriptor. */
class kb1 { companion object { @JvmField val b: SerialDescriptor = JsonObject.serializer().descriptor } }

/** A ViewModelProvider factory builder (lifecycle's InitializerViewModelFactoryBuilder): a = addInitializer, b = build. */
class d61(@JvmField val kind: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    fun <T : ViewModel> a(clazz: KClass<T>, initializer: (CreationExtras) -> T) = builder.addInitializer(clazz, initializer)

    fun b(): ViewModelProvider.Factory = builder.build()
}

/** The view model d61 registers, and its initializer (kind 4). */
class vh2 : ViewModel()

class bp1(@JvmField val kind: Int) : (CreationExtras) -> vh2 {
    override fun invoke(extras: CreationExtras): vh2 = vh2()
}

/** The app's open-tabs navigation route (case 28 builds its serializer). */
object OpenTabsRoute

/** A boxed size value (case 3: 48, case 9: 0). */
class xg0(@JvmField val f: Float)

class qf1(@JvmField val a: Int, @JvmField val b: Int)

class th1(@JvmField val a: Int, @JvmField val b: Int)

class u30

class uu2

class lk1 { companion object { @JvmField val a = u30() } }

class qk1 { companion object { @JvmField val a = u30() } }

class mk1 { companion object { @JvmField val a = uu2() } }

class rk1 { companion object { @JvmField val a = uu2() } }

class dj { companion object { @JvmField val a = dj() } }

class nj { companion object { @JvmField val a = nj() } }

class k2 { companion object { @JvmField val Z = k2() } }

class nq1 { companion object { @JvmField val a = nq1() } }

class vt { companion object { @JvmField val a = vt() } }

class aa3 { companion object { @JvmField val a = aa3() } }

class wh2

/** Case 24's context. */
class ol0 { companion object { @JvmField val f: CoroutineContext = EmptyCoroutineContext } }

class by1

class cy1(@JvmField val value: by1)

class au(@JvmField val value: cy1)

class q12
