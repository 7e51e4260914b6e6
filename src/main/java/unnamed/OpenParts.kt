/*
 * Parts of other files that nothing reads: kept under
 * their given names in the plainest form that compiles; none adds behaviour.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** LayoutState's source. */
interface Source

/** SharedPresets' three preset levels. */
enum class PresetValue { high, mid, low }

/** PageResolver's state reference and options. */
interface StateRef

interface PageOptions

/** ServiceHolder's entry contract and the builder it exposes. */
interface ServiceEntry

interface ServiceBuilder

/** ScopedResourceHolder's resource: a value and a factory tied to a coroutine scope. */
class ScopedResource(
    @JvmField val value: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val factory: ResourceFactory,
)

interface ResourceFactory
