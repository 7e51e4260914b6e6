/*
 * Where the fetched remote configs are cached (graph slot 6): one directory per config under
 * files/remote-config, each holding the body (config.json) and its metadata (config.meta.json).
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class AppConfigStore(filesDir: File) {
    private val root = File(filesDir, "remote-config")

    /** The version policy (UpdatePolicyRepository). */
    val cacheStore = ConfigCacheStore(File(root, "version"))

    /** The service manifest (DataRepository). Kept apart so the two never overwrite each other. */
    val catalogStore = ConfigCacheStore(File(root, "manifest"))
}

/** A cached body with its metadata. */
class ConfigCacheEntry(val text: String, val meta: CachedConfigMeta)

class ConfigCacheStore(val directory: File) {

    /** The cached body and metadata, or null when either file is missing or unreadable. */
    fun read(): ConfigCacheEntry? {
        val body = File(directory, "config.json")
        val metaFile = File(directory, "config.meta.json")
        if (!body.isFile || !metaFile.isFile) return null
        return try {
            val meta = json.decodeFromString(CachedConfigMeta.serializer(), metaFile.readText())
            ConfigCacheEntry(body.readText(), meta)
        } catch (e: IOException) {
            null
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Replaces [file] with [text] through a temporary file and a rename, so a reader never sees a
     * half-written file.
     */
    @Throws(IOException::class)
    fun write(file: File, text: String) {
        file.parentFile?.mkdirs()
        val temp = File(file.parentFile, file.name + ".tmp")
        temp.writeText(text)
        if (!temp.renameTo(file)) {
            temp.delete()
            throw IOException("Cannot replace $file")
        }
    }

    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }
}
