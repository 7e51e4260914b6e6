/*
 * ManifestValidator kind 14 (lifecycle's ViewModelProviderImpl.getViewModel): the keyed model
 * store it reads and writes, the saved-state factory it reattaches models for, its lock object,
 * and the lifecycle-internal calls it makes (through LibraryAccess).
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistry
import kotlin.reflect.KClass

typealias ModelClass = KClass<ViewModel>

/** Models by key (ViewModelStore keeps its map private). */
class ModelStore {
    @JvmField
    val models = LinkedHashMap<String, ViewModel>()

    /** Clears every model and forgets them. */
    fun clear() {
        for (model in models.values) {
            model.clear()
        }
        models.clear()
    }
}

/** A factory whose models keep a SavedStateHandle registered with [registry] while [lifecycle] lives. */
interface SavedStateFactory : ViewModelProvider.Factory {
    val registry: SavedStateRegistry?
    val lifecycle: Lifecycle
}

object SavedStateSupport {
    @JvmStatic
    fun attach(model: ViewModel, lifecycle: Lifecycle, registry: SavedStateRegistry) {
        LibraryAccess.attachHandleIfNeeded(model, lifecycle, registry)
    }
}

/** A plain lock object (kind 10: lifecycle's SynchronizedObject). */
class Token(@JvmField val kind: Int)

/** Clears the model (ViewModel.clear is internal to lifecycle). */
fun ViewModel.clear() = LibraryAccess.clear(this)

/** The extras' entries as a mutable map. */
val MutableCreationExtras.values: MutableMap<CreationExtras.Key<*>, Any?>
    get() = LibraryAccess.extras(this)
