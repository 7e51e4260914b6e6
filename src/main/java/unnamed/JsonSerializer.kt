/*
 * The JSON form of every JsonStore file: a datastore Serializer over a kotlinx KSerializer and the
 * store's default value. Text that does not decode throws CorruptionException, so the store's
 * corruption handler replaces the file with the default value.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class JsonSerializer<T>(
    private val serializer: KSerializer<T>,
    override val defaultValue: T,
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        val text = input.readBytes().decodeToString()
        return try {
            storeJson.decodeFromString(serializer, text)
        } catch (e: IllegalArgumentException) {
            // SerializationException is an IllegalArgumentException; an empty file lands here too.
            throw CorruptionException("Unreadable ${serializer.descriptor.serialName} JSON", e)
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(storeJson.encodeToString(serializer, t).encodeToByteArray())
    }

    companion object {
        // Keys written by a newer version are skipped rather than treated as corruption.
        private val storeJson = Json { ignoreUnknownKeys = true }
    }
}
