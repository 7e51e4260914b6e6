/*
 * A WebViewClient that handles nothing, set on a view being destroyed so late callbacks stop.
 */
package unnamed

import android.webkit.WebViewClient

object EmptyWebViewClient : WebViewClient()
