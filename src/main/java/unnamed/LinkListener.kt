/*
 * A callback that receives one link URL (a (String) -> Unit the UI can hold); as the UI's UriHandler, it takes the
 * links the screens open.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler

fun interface LinkListener : UriHandler {
    fun invoke(url: String)

    override fun openUri(uri: String) = invoke(uri)
}
