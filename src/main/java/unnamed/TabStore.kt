/*
 * The service catalog as the tabs see it (graph slot 18): the latest catalog of DataRepository,
 * held on the main dispatcher in the app scope, so the pool and the link hooks read it on the main
 * thread without waiting. Null until a catalog is known.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

class TabStore(dataRepository: DataRepository, scope: CoroutineScope, mainDispatcher: CoroutineDispatcher) {

    @JvmField
    val catalog: StateReader<ServiceCatalog?> = StateReader(
        dataRepository.catalog.stateIn(scope + mainDispatcher, SharingStarted.Eagerly, dataRepository.catalog.value),
    )

    /** The service with this id in the current catalog, or null. */
    fun find(serviceId: String): ServiceConfig? = catalog.value?.find(serviceId)
}
