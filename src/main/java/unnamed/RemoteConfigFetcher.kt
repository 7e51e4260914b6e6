/*
 * Fetches a remote config by trying a list of URLs in order. Each response body is validated, and
 * accepted bodies are written with their metadata into the cache directory. A 304 response only
 * refreshes the cached timestamp. loadCached reads the same files back and validates them again.
 * Channel tags stored in the metadata keep one channel's cache from being used by another.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.Locale

internal class RemoteConfigFetcher(
    private val client: HttpClientWrapper,
    private val urls: List<String>,
    private val cacheStore: ConfigCacheStore,
    private val validator: (String, String?) -> ValidationResult,
    private val logger: DebugLogger,
    private val tag: String,
    private val channel: String?,
) {

    suspend fun fetchConfig(force: Boolean): ConfigResult {
        // Cached metadata is used only when the channels are compatible, meaning either side is
        // null or both are equal.
        val cachedMeta = cacheStore.read()?.meta?.takeIf { meta ->
            channel == null || meta.channel == null || meta.channel == channel
        }

        var lastFailure: ConfigFailed? = null
        // The first non-failure result is returned at once. Among failures, the first one is kept.
        // For example, if URL A fails with FailedNetwork and URL B with FailedServer, A's
        // FailedNetwork is returned.
        for (url in urls) {
            val result = fetchFromUrl(url, force, cachedMeta)
            if (result is ConfigFailed) {
                if (lastFailure == null) lastFailure = result
                continue
            }
            return result
        }
        // An empty URL list reaches this line and yields FailedNetwork.
        return lastFailure ?: ConfigFailed(ConfigStatus.FailedNetwork)
    }

    private suspend fun fetchFromUrl(
        url: String,
        force: Boolean,
        cachedMeta: CachedConfigMeta?,
    ): ConfigResult {
        // Redact the endpoint for logging: keep only the scheme and host.
        val endpoint = if (url.isNullOrBlank()) {
            "<none>"
        } else {
            // Group 1 of endpointPattern is used as the scheme and group 2 as the authority. Path
            // and query are never logged.
            val match = endpointPattern.find(url)
            if (match == null) {
                "<opaque>"
            } else {
                val scheme = match.groupValues[1].lowercase(Locale.ROOT)
                val authority = match.groupValues.getOrNull(2) ?: ""
                // Drops any user info before the last '@'. If there is no '@', the whole authority
                // is kept as the host.
                val host = authority.substringAfterLast('@', authority)
                if (host.isEmpty()) "$scheme:<redacted>" else "$scheme://$host/<redacted>"
            }
        }
        val baseContext = mapOf("endpoint" to endpoint)
        // The ETag is sent only when force is false and the cached entry came from this same URL.
        val etag = cachedMeta?.etag?.takeIf { !force && cachedMeta.sourceUrl == url }

        val response = try {
            // Only an IOException is turned into FailedNetwork, which lets the loop move on to the
            // next URL. Other exceptions propagate.
            client.fetchConfigHttp(url, etag)
        } catch (ioError: IOException) {
            Log.w(
                "Daricheh/$tag",
                logger.formatMessage("Fetch failed", baseContext),
                ioError,
            )
            return ConfigFailed(ConfigStatus.FailedNetwork)
        }
        val now = System.currentTimeMillis()

        return when (response) {
            is NotModifiedResponse -> {
                // A 304 counts as a server failure when no cache or no If-None-Match was sent,
                // since there is nothing valid to keep.
                if (cachedMeta == null || etag == null) {
                    ConfigFailed(ConfigStatus.FailedServer)
                } else {
                    // Refresh cache metadata if a cached config exists.
                    runCatching {
                        // Only the timestamp changes. The etag, sourceUrl and channel are kept.
                        val metaToWrite = cachedMeta.copy(timestamp = now)
                        val dir = cacheStore.directory
                        val targetFile = File(dir, "config.json")
                        val metaFile = File(dir, "config.meta.json")
                        // The metadata is rewritten only if the body file exists. Any failure
                        // inside runCatching is swallowed, and the result stays NotModified.
                        if (targetFile.exists()) {
                            cacheStore.write(
                                metaFile,
                                ConfigCacheStore.json.encodeToString(CachedConfigMeta.serializer(), metaToWrite),
                            )
                        }
                    }.onFailure { /* ignore cache refresh failure on 304 */ }
                    ConfigNotModified(now)
                }
            }

            is ErrorResponse -> {
                logger.logWarning(
                    tag,
                    "Fetch failed: ${response.message}",
                    data = baseContext,
                )
                ConfigFailed(ConfigStatus.FailedServer)
            }

            is SuccessResponse -> {
                val body = response.body
                // The validator receives the body together with its source URL.
                when (val parse = validator(body, url)) {
                    is ParseSuccess -> {
                        if (parse.warnings.isNotEmpty()) {
                            logger.logWarning(
                                tag,
                                "Accepted with warnings",
                                data = mapOf("warnings" to parse.warnings.take(20)),
                            )
                        }

                        // The channel is stored so that fetchConfig and loadCached can filter this
                        // entry later.
                        val metaData = CachedConfigMeta(
                            timestamp = now,
                            etag = response.etag,
                            sourceUrl = url,
                            channel = channel,
                        )

                        try {
                            // The body is written before the metadata. A write failure is only
                            // logged, and the parsed config is still returned as Updated, so the
                            // cache can lag behind the state.
                            cacheStore.directory.mkdirs()
                            cacheStore.write(File(cacheStore.directory, "config.json"), response.body)
                            cacheStore.write(
                                File(cacheStore.directory, "config.meta.json"),
                                ConfigCacheStore.json.encodeToString(CachedConfigMeta.serializer(), metaData),
                            )
                        } catch (error: IOException) {
                            logger.logWarning(
                                tag,
                                "Cache write failed",
                                error = error,
                            )
                        }

                        ConfigUpdated(timestamp = now, data = parse.config)
                    }

                    is ParseFailure -> {
                        // At most the first 20 errors go into the log context.
                        val context = baseContext + ("errors" to parse.errors.take(20))
                        Log.e(
                            "Daricheh/$tag",
                            logger.formatMessage("Rejected", context),
                            null,
                        )
                        ConfigFailed(ConfigStatus.RejectedInvalid)
                    }
                }
            }
        }
    }

    fun loadCached(): CachedConfig? {
        val cached = cacheStore.read() ?: return null
        val cachedChannel = cached.meta.channel
        // The cached copy is rejected only when both channels are set and they differ.
        if (cachedChannel != null && channel != null && cachedChannel != channel) {
            return null
        }
        // Falls back to the first configured URL, or to null when the list is empty.
        val sourceUrl = cached.meta.sourceUrl ?: urls.firstOrNull()
        // Validating again keeps a corrupted or outdated cached file from reaching the caller.
        return when (val validation = validator(cached.text, sourceUrl)) {
            is ParseSuccess -> CachedConfig(cached.meta.timestamp, validation.config)
            is ParseFailure -> {
                // Log and discard an invalid cached copy.
                logger.logWarning(
                    tag,
                    "Cached copy rejected",
                    data = mapOf("errors" to validation.errors.size),
                )
                null
            }
        }
    }
}
