/*
 * Link routing test shared by the link handlers: a plain web link (http or https with a host) is
 * the kind opened in the user's browser; any other scheme goes through intent resolution.
 */
package unnamed

object UriUtils {
    @JvmStatic
    fun isExternal(url: String): Boolean = UrlParser.isWebUrl(url)
}
