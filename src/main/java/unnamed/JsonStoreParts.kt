/*
 * Parts DependencyFactory assembles into each JsonStore (a datastore DataStoreImpl), in the shapes
 * it calls them with. ReplaceOnCorruption and MigrationInitTask are in Java, because the datastore
 * types they implement are Kotlin-internal.
 */
@file:JvmName("JsonStoreParts")

package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.FileStorage
import androidx.datastore.core.Serializer
import androidx.datastore.core.Storage
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** The file storage of a store, with datastore's default single-process coordinator. */
class JsonFileStorage<T>(serializer: Serializer<T>, produceFile: () -> File) :
    Storage<T> by FileStorage(serializer, produceFile = produceFile)

/** Lambda form (new StorageMapper(0, value)), kind 0: the value a corrupt file is replaced with, the store's default value. */
class DefaultOnCorruption<T>(kind: Int, private val defaultValue: T) : (CorruptionException) -> T {
    init {
        require(kind == 0) { "Unknown kind $kind" }
    }

    override fun invoke(exception: CorruptionException): T = defaultValue
}

/** A new job for one store's scope, so a failed child does not cancel the store. */
fun supervisorJob(): CompletableJob = SupervisorJob()
