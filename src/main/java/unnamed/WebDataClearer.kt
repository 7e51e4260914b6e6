/*
 * Clears WebView browsing data for each profile, either all of it or only what belongs to one
 * service's domains. It uses the bulk deletion API when the WebView supports it. Otherwise it
 * falls back to expiring cookies and deleting origins one by one. Callback-based WebView calls
 * become suspensions through runWithCallback, and each profile's cookie manager is flushed once
 * its data is removed.
 */
package unnamed

import android.content.Context
import android.webkit.WebStorage
import androidx.webkit.WebStorageCompat
import androidx.webkit.WebViewFeature
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class WebDataClearer(
	val context: Context,
	val store: WebProfileManager,
	val config: DebugLogger,
	val dispatcher: CoroutineDispatcher,
) {

	suspend fun clearAllBrowsingData() {
		for (name in store.getProfileNames()) {
			val storage = store.getWebStorage(name)
			val manager = store.getCookieManager(name)
			if (WebViewFeature.isFeatureSupported("DELETE_BROWSING_DATA")) {
				// Suspends until the deletion callback fires, so the next profile starts only
				// after this one finishes.
				runWithCallback { done -> WebStorageCompat.deleteBrowsingData(storage) { done() } }
			} else {
				// Without the bulk API, cookies and storage are cleared separately, and only the
				// cookie removal is awaited.
				runWithCallback { done -> manager.removeAllCookies { done() } }
				storage.deleteAllData()
			}
			val geolocation = store.getGeolocationPermissions(name)
			geolocation.clearAll()
			manager.flush()
		}
	}

	suspend fun removeCookiesForDomain(
		service: ServiceConfig,
		domain: String?,
	) {
		// A non-null domain argument is used as the only profile name, while null means every
		// profile.
		val targetProfiles = domain?.let { listOf(it) } ?: store.getProfileNames()
		val domainList = service.options.allowedDomains
		for (profileId in targetProfiles) {
			val storage = store.getWebStorage(profileId)
			if (WebViewFeature.isFeatureSupported("DELETE_BROWSING_DATA")) {
				for (site in domainList) {
					runWithCallback { done -> WebStorageCompat.deleteBrowsingDataForSite(storage, site) { done() } }
				}
			} else {
				val manager = store.getCookieManager(profileId)
				val primary = UrlParser.host(service.homeUrl)
				val hosts = (domainList + domainList.map { "www.$it" } + listOfNotNull(primary)).distinct()
				hosts.forEach { host ->
					val urlHost = "https://$host"
					manager.getCookie(urlHost).orEmpty()
						.split(";")
						.forEach { cookie ->
							val name = cookie.substringBefore('=').trim()
							if (name.isNotEmpty()) {
								// Expires the cookie on the host itself by setting an empty value
								// with Max-Age=0.
								manager.setCookie(urlHost, "$name=; Max-Age=0; Path=/")
								// Also expire the cookie for every configured domain that is this host or a parent of it.
								domainList.forEach { d ->
									val hostKey = host.trimEnd('.').lowercase()
									val domainKey = d.trimEnd('.').lowercase()
									if (domainKey.isNotEmpty() && (hostKey == domainKey || hostKey.endsWith(".$domainKey"))) {
										manager.setCookie(urlHost, "$name=; Max-Age=0; Path=/; Domain=.$d")
									}
								}
							}
						}
				}
				deleteOriginsForDomains(storage, domainList)
			}
			val geolocation = store.getGeolocationPermissions(profileId)
			domainList.forEach { d -> geolocation.clear("https://$d") }
			store.getCookieManager(profileId).flush()
		}
	}

	fun measureFileSize(file: File): Long? {
		// Returns null for a missing path. For a directory it sums the length of every file
		// beneath it, and for a plain file it returns that file's length.
		if (!file.exists()) return null
		var total = 0L
		file.walkTopDown().filter { it.isFile }.forEach { f -> total += f.length() }
		return total
	}

	suspend fun runWithCallback(block: (() -> Unit) -> Unit) {
		// The caller stays suspended until block calls the callback it is given.
		suspendCancellableCoroutine<Unit> { cont ->
			block { cont.resume(Unit) }
		}
	}

	suspend fun initWebData() {
		withContext(Dispatchers.Main, SharedSuspendBlock(29, null, this))
		clearWebDataOnDisk()
	}

	suspend fun clearWebDataOnDisk() {
		// The first block runs on the main thread and the second on the injected dispatcher, in
		// that order.
		withContext(Dispatchers.Main, WebDataBlock(this, null, 0))
		withContext(dispatcher, WebDataBlock(this, null, 1))
	}

	suspend fun deleteOriginsForDomains(storage: WebStorage, domains: List<String>) {
		val origins = suspendCancellableCoroutine<Map<*, *>> { cont ->
			storage.getOrigins { cont.resume(it) }
		}
		val matching = origins.keys.filter { origin ->
			val host = UrlParser.host(origin as String) ?: return@filter false
			// An origin is deleted only if its parsed host matches a listed domain; origins with
			// no parseable host are kept.
			domains.isNotEmpty() && domains.any { d -> hostMatchesDomain(host, d) }
		}
		matching.forEach { origin -> storage.deleteOrigin(origin as String) }
	}

	suspend fun clearOriginsFor(domains: List<String>): Any? {
		// Origins are collected on the main thread, then handed together with the domains to the
		// block on the dispatcher.
		val collected = withContext(Dispatchers.Main, IndexedSuspendBlock(14, null, this)) as List<*>
		return withContext(dispatcher, DownloadCacheTask(domains, this, collected, null, 6) as suspend CoroutineScope.() -> Any?)
	}

}
