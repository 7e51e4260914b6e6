/*
 * A page's full-screen view (video) and the callback that dismisses it.
 */
package unnamed

import android.view.View
import android.webkit.WebChromeClient

class CustomViewEvent(@JvmField val view: View, @JvmField val callback: WebChromeClient.CustomViewCallback)
